/*
 * Reads, writes, lists and deletes files in one folder on external storage. The StorageFolder
 * property names that folder relative to the storage root, and an empty value means the root
 * itself. sanitizeFolderName cleans the folder name when it is set. Each file operation except
 * DirectoryList resolves the requested name against the folder and uses isInsideFolder to check
 * that the canonical path stays inside it before touching the file. Failures come back as strings
 * rather than as errors or events. ReadFile2 and WriteFile2 repeat ReadFile and WriteFile but
 * build the file through FileUtil.getExternalFile.
 */
package com.google.appinventor.components.runtime;

import android.os.Environment;
import android.text.TextUtils;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

@DesignerComponent(version = 1, category = ComponentCategory.ADVANCED, nonVisible = true, iconName = "images/filemanager.png", description = "This is the FileManager component blah blah blah")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.WRITE_EXTERNAL_STORAGE, android.permission.READ_EXTERNAL_STORAGE")
public class FileManager extends AndroidNonvisibleComponent implements Component {

	/**
	 * Folder name relative to the external storage root; empty means the root. Values set through
	 * the property have already passed through sanitizeFolderName.
	 */
	private String storageFolder = "download";

	private final static String LOG_TAG = "FileManager";

	public FileManager(ComponentContainer container) {
		super(container.$form());
		container.$context();

	}

	/**
	 * True only in the fully mounted state; a read-only mount returns false.
	 */
	private static boolean isExternalStorageAvailable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True only for a read-only mount.
	 */
	private static boolean isExternalStorageReadOnly() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * A null name throws NullPointerException at trim. An empty or blank name comes back as an
	 * empty string, which the other methods treat as the storage root.
	 */
	private String sanitizeFolderName(String name) {
		/* FIXME error checking and data sanitization!!! Not done? */
		name = name.trim();
		if (TextUtils.isEmpty(name))
			return name;

		// For example, \music\ becomes /music/ at the backslash step, then music/ once the first
		// slash run is removed, then music once trailing slashes are removed.
		name = name.replaceAll("\\s", ""); // remove any spaces
		name = name.replace("\\", "/"); // convert backslashes to forwardslashes
		// The pattern matches the first run of one or more slashes wherever it occurs, not only at
		// the start.
		name = name.replaceFirst("//*", ""); // remove the first run of forwardslashes
		name = name.replaceAll("/*$", ""); // remove trailing forwardslash

		return name;
	}

	/**
	 * Compares canonical paths, so .. segments and symbolic links are resolved before the check.
	 * The appended separator stops a sibling such as /sdcard/download2/a from matching
	 * /sdcard/download, and the folder itself does not count as inside. Any IOException while
	 * resolving gives false.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String base = folder.getCanonicalPath();
			String target = file.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return target.startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	@SimpleFunction
	public String DeleteFile(String filename) {
		String rootPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();

		File folder;

		if (TextUtils.isEmpty(this.storageFolder)) {
			folder = new File(rootPath);
		} else {
			folder = new File(rootPath + "/" + storageFolder);
		}

		File file = new File(folder, filename);

		// Containment is checked first, so a name that leaves the folder gets the generic error
		// even if it names a directory.
		if (!isInsideFolder(folder, file)) {
			return "Error deleting file";
		}
		
		if (file.isDirectory()) {
			return "ERROR. Can not delete directory";
		}

		// delete also returns false when the file does not exist, which gives the same error text.
		boolean success = file.delete();
		if (success) {
			return "Done";
		} else {
			return "Error deleting file";
		}

	}

	@SimpleFunction
	public YailList DirectoryList() {
		File dir;

		String rootPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();

		if (TextUtils.isEmpty(this.storageFolder)) {
			dir = new File(rootPath);
		} else {
			dir = new File(rootPath + "/" + storageFolder);
		}

		// list returns null when the folder does not exist or is not a directory. That case and an
		// empty folder both give an empty list. Names of files and subfolders are both included,
		// in no guaranteed order.
		String[] children = dir.list();

		YailList list;
		if (children == null || children.length == 0) {
			list = new YailList();
		} else {
			list = YailList.makeList(children);
		}
		return list;
	}

	/*
	 * Reads a file relative to the StorageFolder; lines are concatenated
	 * without separators.
	 */
	@SimpleFunction
	public String ReadFile(String fileName) {
		String content = "";

		String root = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File folder;
		File file;
		if (TextUtils.isEmpty(storageFolder)) {
			folder = new File(root);
			file = new File(root + "/" + fileName); // Get file from memory card
		} else {
			folder = new File(root + "/" + storageFolder);
			file = new File(root + "/" + storageFolder + "/" + fileName);
		}
		FileInputStream fileInputStream;
		DataInputStream dataInputStream;
		BufferedReader reader;

		try {
			// A name that resolves outside the folder is reported like a missing file, so the
			// result is "ERROR: Exception in reading file: " followed by that name.
			if (!isInsideFolder(folder, file)) {
				throw new FileNotFoundException(fileName);
			}
			fileInputStream = new FileInputStream(file);
			dataInputStream = new DataInputStream(fileInputStream);
			reader = new BufferedReader(new InputStreamReader(dataInputStream));

			String strLine;
			// readLine strips line terminators, which is why the lines run together. An empty file
			// gives an empty string.
			while ((strLine = reader.readLine()) != null) {
				content += strLine;
			}
			// Closing the outer stream also closes the FileInputStream beneath it.
			dataInputStream.close();

		} catch (Exception e) {
			content = "ERROR: Exception in reading file: " + e.getMessage();
		}
		return content;
	}

	// Variant of ReadFile that resolves the file through FileUtil
	public String ReadFile2(String fileName) {
		String results = "";
		// Unlike ReadFile, this trims the name and rejects an empty one before any path is built.
		fileName = fileName.trim();
		if (TextUtils.isEmpty(fileName)) {
			results = "ERROR: No filename has been specified!";
		} else {
			try {
				File folder = new File(Environment.getExternalStorageDirectory(),
						this.storageFolder);
				if (!isInsideFolder(folder, new File(folder, fileName))) {
					throw new FileNotFoundException(fileName);
				}
				File file = FileUtil.getExternalFile(this.storageFolder
						+ "/" + fileName);

				FileInputStream fileInputStream;
				DataInputStream dataInputStream;
				BufferedReader reader;

				fileInputStream = new FileInputStream(file);
				dataInputStream = new DataInputStream(fileInputStream);
				reader = new BufferedReader(new InputStreamReader(
						dataInputStream));

				String strLine;
				while ((strLine = reader.readLine()) != null) {
					results += strLine;
				}
				dataInputStream.close();

			} catch (Exception e) {
				// Failures are returned as text starting with "ERROR:", as in ReadFile.
				e.printStackTrace(); // TODO what to do here?
				results = "ERROR: Exception in reading file: " + e.getMessage();
			}

		}

		return results;
	}

	/**
	 * The getter returns the full absolute folder path, while the setter takes a name relative to
	 * the storage root, so the two values differ.
	 */
	@SimpleProperty(category = PropertyCategory.BEHAVIOR)
	public String StorageFolder() {
		String rootPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();

		if (TextUtils.isEmpty(this.storageFolder)) {
			return rootPath;
		} else {
			return rootPath + "/" + this.storageFolder;
		}
	}

	/**
	 * Specifies the storage folder name. If left empty then files
	 * will be stored in the root of the sd card.
	 * 
	 * FIXME allow the possibility to specify nested dirs
	 */
	@DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING, defaultValue = "download")
	@SimpleProperty
	public void StorageFolder(String storagefolder) {

		// Only the cleaned name is stored, so later paths use the sanitized form; for example, "
		// my folder/" is stored as myfolder.
		this.storageFolder = sanitizeFolderName(storagefolder);
		return;
	}

	@SimpleFunction
	public String WriteFile(String filename, String content, boolean append) {

		String results;

		String rootPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File folder;

		if (TextUtils.isEmpty(this.storageFolder)) {
			folder = new File(rootPath);
		} else {
			folder = new File(rootPath + "/" + this.storageFolder);
		}
		// mkdirs runs before the containment check, so the folder is created even when the write
		// is then refused. Its false result for an existing folder is ignored.
		folder.mkdirs();

		File file = new File(folder, filename);

		// The file is appended to when append is true, otherwise overwritten
		FileOutputStream fileOutputStream;
		PrintWriter printWriter;
		try {
			// A refused name throws FileNotFoundException built from that name, so the returned
			// string is the file name itself, for example ../x.txt.
			if (!isInsideFolder(folder, file)) {
				throw new FileNotFoundException(filename);
			}
			// With append true, writes go to the end of an existing file; with false, the file is
			// truncated first. Either way a missing file is created.
			fileOutputStream = new FileOutputStream(file, append);
			printWriter = new PrintWriter(fileOutputStream);
			// println adds a line separator after the content, so two appended writes land on
			// separate lines.
			printWriter.println(content);
			printWriter.flush();
			printWriter.close();
			fileOutputStream.close();
			results = "Done";
		} catch (Exception e) {
			e.printStackTrace();
			// Failures return the exception message, which has no ERROR: prefix and may be null.
			results = e.getMessage();
		}
		return results;

	}

	// Variant of WriteFile that resolves the file through FileUtil
	public String WriteFile2(String filename, String content, boolean append) {

		String results = "";
		// Like ReadFile2, this trims the name and rejects an empty one with an ERROR: text.
		filename = filename.trim();
		if (TextUtils.isEmpty(filename)) {
			results = "ERROR: No filename has been specified!";
		} else {
			try {
				File folder = new File(Environment.getExternalStorageDirectory(),
						this.storageFolder);
				if (!isInsideFolder(folder, new File(folder, filename))) {
					throw new FileNotFoundException(filename);
				}
				File file = FileUtil.getExternalFile(this.storageFolder + "/"
						+ filename);
				FileOutputStream fileOutputStream;
				PrintWriter printWriter;

				fileOutputStream = new FileOutputStream(file, append);
				printWriter = new PrintWriter(fileOutputStream);
				printWriter.println(content);
				printWriter.flush();
				printWriter.close();
				fileOutputStream.close();
				results = "Done";

			} catch (Exception e) {
				e.printStackTrace(); // TODO do something in this case using the
										// App Inventor methods to handle errors
				results = e.getMessage(); // TODO should transform this into a
											// App Inventor error condition
			}

		}
		return results;
	}

	/**
	 * Utility to read the sdcard state and understand whether read is
	 * possible.
	 */
	@SimpleProperty
	public boolean isExternalStorageReadable() {
	  // True when storage is mounted read-write or read-only.
	  String state = Environment.getExternalStorageState();
	  if (Environment.MEDIA_MOUNTED.equals(state) ||
	      Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	      return true;
	  }
	  return false;
	} 

	/**
	 * Utility to read the sdcard state and understand whether write is
	 * possible.
	 */
	 @SimpleProperty
	public boolean isExternalStorageWritable() {
	    String state = Environment.getExternalStorageState();
	    // Only a read-write mount counts as writable.
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        return true;
	    }
	    return false;
	}


}
