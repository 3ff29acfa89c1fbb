package disha.infisoft.elearning.elearningdisha.GeneralMethods;

// One row of a side menu: its title and its icon's drawable id.
public class ItemData {
    private final String title;
    private final int imageUrl;

    public ItemData(String title, int imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getImageUrl() {
        return imageUrl;
    }
}
