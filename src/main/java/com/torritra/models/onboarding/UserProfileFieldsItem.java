/*
 * Describes one custom profile field and the user's answer to it. It holds the field's identity,
 * its name with per-language names and its type. The answer can be a single string or a list.
 * Flags are held as strings, alongside choice options, type-specific properties, and group
 * sub-fields with their values. Only fieldValue, fieldValueArray, errorView and error have
 * setters; everything else is only read once filled. errorView and error are transient, so
 * serializers that honour the modifier leave this UI state out.
 */
package com.torritra.models.onboarding;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserProfileFieldsItem {
    private String id;
    private String defaultFieldId;
    private String fieldName;
    /**
     * Field name per language key; null when none were given.
     */
    private Map<String, String> fieldNameLang;
    private String fieldTypeId;
    private String fieldValue;
    /**
     * List form of the answer. It and the single-string fieldValue are set independently, and
     * nothing here keeps the two in step.
     */
    private ArrayList<String> fieldValueArray;
    /**
     * isRequired, isShow, isDefault and isUseInOnoarding are Strings, not booleans, so callers
     * compare text and must allow for null.
     */
    private String isRequired;
    private String isShow;
    private String isDefault;
    private String isUseInOnoarding;
    /**
     * Option elements are typed as Object, so callers cast them to whatever shape they hold.
     */
    private ArrayList<Object> options;
    /**
     * The field's options, each with a name and names per language.
     */
    private ArrayList<OptionsLang> optionsLang;
    /**
     * There is no setter, but the getter returns this same list, so changes made through it change
     * the item.
     */
    private List<String> selectedOptions;
    private Properties properties;
    private ArrayList<GroupOption> groupOptions;
    private ArrayList<GroupValueItem> groupValueArray;
    /**
     * Holds a reference to a view, so this item keeps that view reachable until the reference is
     * replaced.
     */
    private transient TextView errorView;
    /**
     * Validation error flag; false until setError changes it.
     */
    private transient boolean error;

    public String getId() { return id; }
    public String getDefaultFieldId() { return defaultFieldId; }
    public String getFieldName() { return fieldName; }
    public Map<String, String> getFieldNameLang() { return fieldNameLang; }
    public String getFieldTypeId() { return fieldTypeId; }
    public String getFieldValue() { return fieldValue; }
    public void setFieldValue(String fieldValue) { this.fieldValue = fieldValue; }
    public ArrayList<String> getFieldValueArray() { return fieldValueArray; }
    public void setFieldValueArray(ArrayList<String> fieldValueArray) { this.fieldValueArray = fieldValueArray; }
    /**
     * Returns the raw String, not a boolean; null when the value was never filled.
     */
    public String isRequired() { return isRequired; }
    public String isShow() { return isShow; }
    public String isDefault() { return isDefault; }
    public String isUseInOnoarding() { return isUseInOnoarding; }
    public ArrayList<Object> getOptions() { return options; }
    public ArrayList<OptionsLang> getOptionsLang() { return optionsLang; }
    public List<String> getSelectedOptions() { return selectedOptions; }
    public Properties getProperties() { return properties; }
    public ArrayList<GroupOption> getGroupOptions() { return groupOptions; }
    public ArrayList<GroupValueItem> getGroupValueArray() { return groupValueArray; }
    public TextView getErrorView() { return errorView; }
    public void setErrorView(TextView errorView) { this.errorView = errorView; }
    public boolean getError() { return error; }
    public void setError(boolean error) { this.error = error; }

    /**
     * One option's name plus its names per language; read-only.
     */
    public static class OptionsLang {
        private String name;
        private Map<String, String> nameLang;

        public String getName() { return name; }
        public Map<String, String> getNameLang() { return nameLang; }
    }

    /**
     * Settings that depend on the field type: length limits, number flag, blank and other-option
     * flags, type name and button label with their per-language versions, and allowed file types.
     */
    public static class Properties {
        /**
         * Min and max lengths, kept as Strings inside Length.
         */
        private Length length;
        private String isNumber;
        private String includeBlank;
        private String includeOtherOption;
        private String fieldTypeName;
        private Map<String, String> fieldTypeNameLang;
        private String buttonLabel;
        private Map<String, String> buttonLabelLang;
        private List<FileType> fileTypes;

        public Length getLength() { return length; }
        public String isNumber() { return isNumber; }
        public String getIncludeBlank() { return includeBlank; }
        public String getIncludeOtherOption() { return includeOtherOption; }
        public String getFieldTypeName() { return fieldTypeName; }
        public Map<String, String> getFieldTypeNameLang() { return fieldTypeNameLang; }
        public String getButtonLabel() { return buttonLabel; }
        public Map<String, String> getButtonLabelLang() { return buttonLabelLang; }
        public List<FileType> getFileTypes() { return fileTypes; }
    }

    /**
     * Pairs a file type name with a Boolean that may be null as well as true or false.
     */
    public static class FileType {
        private String name;
        private Boolean value;

        public String getName() { return name; }
        public Boolean getValue() { return value; }
    }

    /**
     * Min and max are Strings, so callers parse them before comparing; either may be null.
     */
    public static class Length {
        private String min;
        private String max;

        public String getMin() { return min; }
        public String getMax() { return max; }
    }
}
