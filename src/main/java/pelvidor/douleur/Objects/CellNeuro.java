package pelvidor.douleur.Objects;

/**
 * Row of the neuropathic and speciality lists: a text with its id, a position that picks the row
 * layout, and the menu (parent title) it was opened under.
 */
public class CellNeuro {

    private String title;
    private int position;
    private int id;
    private String menu;
    private Boolean isOpen;

    public CellNeuro(String title, int position, int id, String menu) {
        this.title = title;
        this.position = position;
        this.id = id;
        this.menu = menu;
        // Rows start collapsed.
        this.isOpen = false;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }
}
