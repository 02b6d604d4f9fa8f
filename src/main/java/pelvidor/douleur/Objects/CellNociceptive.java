/*
 * Holds the data for one row: a title, a menu string, a palier number, a dci string and two
 * positions, one for the row and one for its table. Both the open flag and the selected flag start
 * false and change only through their setters. All values come from the constructor and can be
 * replaced by setters.
 */
package pelvidor.douleur.Objects;

public class CellNociceptive {

    private String title;
    private int position;
    private int id;
    private String menu;
    private int palier;
    private String dci;
    /**
     * Boxed Boolean set to false in the constructor, unlike the primitive selected flag, so it can
     * only be null if setOpen is given null.
     */
    private Boolean isOpen;
    /**
     * Stored apart from position, so one object can carry two different indices. The constructor
     * takes them as separate arguments.
     */
    private int tablePosition;
    private boolean selected;

    public CellNociceptive(String title, int position, int id, String menu, int palier, String dci, int tablePosition) {
        this.title = title;
        this.position = position;
        this.id = id;
        this.menu = menu;
        this.palier = palier;
        this.dci = dci;
        this.isOpen = false;
        this.tablePosition = tablePosition;
        this.selected = false;
    }


    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setId(int id) {
        this.id = id;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public int getPalier() {
        return palier;
    }

    public void setPalier(int palier) {
        this.palier = palier;
    }

    public String getDci() {
        return dci;
    }

    public void setDci(String dci) {
        this.dci = dci;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTablePosition() {
        return tablePosition;
    }

    public void setTablePosition(int tablePosition) {
        this.tablePosition = tablePosition;
    }
}
