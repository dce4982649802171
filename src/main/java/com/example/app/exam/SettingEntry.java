/*
 * Record of four strings: key name, value text, category and an extra field. Its constructor,
 * getters and setters are all private, so only code inside this class can create an instance or
 * use these accessors.
 */
package com.example.app.exam;

public final class SettingEntry {

private String keyName  = null;
private String valueText = null;
private String category = null;
private String extra    = null;

/**
 * Every field may be null, since no argument is checked.
 */
private SettingEntry(String keyName, String valueText, String category, String extra) {
    this.keyName = keyName;
    this.valueText = valueText;
    this.category = category;
    this.extra = extra;	
}

private String getKeyName() {
    return keyName;
}

private void setKeyName(String keyName) {
	this.keyName = keyName;
}

private String getValueText() {
    return valueText;
}

private void setValueText(String valueText) {
	this.valueText = valueText;
}

private String getCategory() {
    return category;
}

private void setCategory(String category) {
	this.category = category;
}

private String getExtra() {
    return extra;
}

private void setExtra(String extra) {
	this.extra = extra;
}

}
