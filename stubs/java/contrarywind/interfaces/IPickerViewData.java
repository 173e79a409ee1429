// Stand-in for Android-PickerView (contrarywind.interfaces) IPickerViewData: the text an option shows.
package contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
