package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

/**
 * Visible component showing a dropdown list of items to pick from.
 *
 * Supported features include:
 * <ul>
 * <li>Selecting from elements in the spinner
 * </ul>
 *
 */
@DesignerComponent(version = 1, 
                   category = ComponentCategory.BASIC, 
                   description = "SpinnerPicker provide a quick way to select one item from a set. "
                                 + "Touching the SpinnerPicker displays a dropdown menu with all other "
                                 + "available values, from which you select one of the available items")
@SimpleObject
public class SpinnerPicker extends AndroidViewComponent implements AdapterView.OnItemSelectedListener {
  private final Spinner view;
  private String selectedItem;
  private YailList items;
  private static String DEFAULT_TITLE = "Please Select";
  private static String DEFAULT_VALUES = "Option 1,Option 2,Option 3";
  
  /**
   * Creates a new SpinnerPicker component.
   *
   * @param container  container, component will be placed in
   */
  public SpinnerPicker(ComponentContainer container) {
    super(container);
    view = new Spinner(container.$context());
    // The listener is registered before the default items are set, so installing the adapter can
    // already fire AfterPicking for the first item.
    view.setOnItemSelectedListener(this);
    // Adds the component to its container
    container.$add(this);
    // The defaults are applied here, so a designer value set later replaces them.
    Title(DEFAULT_TITLE);
    ElementsFromString(DEFAULT_VALUES); 
  }

  @SimpleEvent
  public void AfterPicking(String value) {
    EventDispatcher.dispatchEvent(this, "AfterPicking", value);
  }

  @Override
  public View getView() { 
    return view;
  }

    /**
   * Returns the items shown in the SpinnerPicker.
   */
  @SimpleProperty(category = PropertyCategory.BEHAVIOR)
  public YailList Elements() {
    return items;
  }

  @SimpleProperty()
  public void Elements(YailList list) {
    // Every element is converted to a string up front, so the type check below passes for any
    // list.
    String[] collection = list.toStringArray();
    for(String s : collection) {
      if(!(s instanceof String))
        throw new YailRuntimeError("Items passed to SpinnerPicker must be Strings", "Error");
    }
    // The list is kept as given for the Elements getter. The adapter gets a separate string copy.
    items = list;
    ArrayAdapter<String> adapter =
      new ArrayAdapter<String>(container.$context(), android.R.layout.simple_spinner_item, list.toStringArray());
    // Collapsed rows use simple_spinner_item, while the open list uses the dropdown layout.
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    view.setAdapter(adapter);
  }

  @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING, defaultValue = "Option 1,Option 2,Option 3")
  @SimpleProperty(category = PropertyCategory.BEHAVIOR)
  public void ElementsFromString(String itemString) {
    // Without this check, "".split would give [""] and show one blank item.
    if(itemString.length() == 0)
      items = new YailList();
    else {
      // Spaces around commas are dropped: "a , b,c" splits into [a, b, c]. Spaces inside an item
      // are kept.
      String items2[] = itemString.split(" *, *");
      items = YailList.makeList(items2);
    }
    Elements(items);
  } 

  @SimpleProperty(category = PropertyCategory.BEHAVIOR)
  public String Selection() {
    if(selectedItem == null) {
      // Before any pick event, the first adapter item is used as the selection and cached. An
      // empty list has no selection.
      if(view.getCount() == 0)
        return "";
      selectedItem = (String) view.getItemAtPosition(0);
    }
    return selectedItem;
  }

  @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING, defaultValue = "Option 1")
  @SimpleProperty(userVisible = true)
  public void Selection(String item) {
    ArrayAdapter myAdap = (ArrayAdapter) view.getAdapter();
    // getPosition returns -1 when the item is not in the list; the selection is then kept.
    int current_pos = myAdap.getPosition(item);
    if(current_pos >= 0)
      view.setSelection(current_pos);
  }

  /**
   *  Returns the string that is used to caption the dropdown.
   *  
   * @return the string that is used to caption the dropdown.
   */
  @SimpleProperty (
      category = PropertyCategory.BEHAVIOR)
  public String Title() {
    return view.getPrompt().toString();
  }

  /**
   * Sets the string to use for captioning the dropdown.
   * 
   * @param title the caption to use
   */
  @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING,
      defaultValue = "Please Select")
  @SimpleProperty (
      description = "Sets the title of the Spinner. If left blank, then Spinner title bar will be hidden")
  public void Title(String title) {
    // Surrounding spaces are removed, so a title made only of spaces becomes an empty prompt.
    title = title.trim();
    view.setPrompt(title);
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      // The cached selection is updated before AfterPicking runs, so handlers that read Selection
      // see the new value.
      selectedItem = parent.getItemAtPosition(pos).toString();
      AfterPicking(selectedItem);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
   
  }

}
