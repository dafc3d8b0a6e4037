package bean;

/**
 * A collected wallpaper: its url and whether it is selected in My collection's selection mode.
 */
public class CollectionItem {
    public String url;
    public boolean selected;

    public CollectionItem(String url, boolean selected) {
        this.url = url;
        this.selected = selected;
    }
}
