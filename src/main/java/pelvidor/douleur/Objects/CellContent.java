/*
 * Holds the data for one content row. On construction it works out a menu label from the first
 * digit of its numeric type. It orders itself against other rows by title, with a leading É or Œ
 * folded to plain letters, so sorting these rows gives an alphabetical order by title. The open
 * and selected flags start false and are changed only through their setters.
 */
package pelvidor.douleur.Objects;

public class CellContent implements Comparable<CellContent> {
    private int id;
    private String title;
    private int type;
    private int state;
    private String filename;
    private Boolean isOpen;
    /**
     * Filled by the constructor from the type's leading digit. setType does not recompute it, so
     * after changing the type, call setMenu as well if the label must follow.
     */
    private String menu;
    private int position;
    private boolean selected;

    public CellContent(int id, String title, int type, int state, String filename, int position) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.state = state;
        this.filename = filename;
        this.isOpen = false;
        this.position = position;
        this.selected = false;

        // Reads only the first character of the decimal type. For example, type 23 becomes "23",
        // then "2", then 2, which gives "Prévenir". Type 7 gives "7", which matches no case and
        // falls through to "Protocoles".
        if (new Integer(String.valueOf(type).substring(0, 1)) == 0) {
            this.menu = "Évaluer";
        } else {
            if (new Integer(String.valueOf(type).substring(0, 1)) == 1) {
                this.menu = "Traiter";
            } else {
                if (new Integer(String.valueOf(type).substring(0, 1)) == 2) {
                    this.menu = "Prévenir";
                } else {
                    // Any leading digit from 3 to 9 ends up here.
                    this.menu = "Protocoles";
                }

            }
        }
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Compares case-insensitively after changing only the first letter of each title. For example,
     * "Œdème" is compared as "OEdème", so it sorts among the O titles rather than after Z. The
     * title must have at least one character, because substring(0, 1) is read first.
     */
    @Override
    public int compareTo(CellContent o) {
        return withPlainFirstLetter(this.getTitle()).compareToIgnoreCase(
                withPlainFirstLetter(o.getTitle()));
    }

    /**
     * Upper-cases only the first character, to test it against the two accented capitals. A
     * lower-case "é" or "œ" at the start is therefore caught too, while the rest of the title is
     * returned unchanged.
     */
    private String withPlainFirstLetter(String title) {
        String firstLetter = title.substring(0, 1).toUpperCase();
        String modifiedTitle = null;

        switch (firstLetter) {
            case "É": modifiedTitle = replaceStart("E", title, 1);
                break;
            case "Œ": modifiedTitle = replaceStart("OE", title, 1);
                break;
            default: modifiedTitle = title;
                break;
        }
        return modifiedTitle;
    }

    /**
     * Drops everything before the given index and puts the replacement letters in front. With
     * position 1 this swaps just the first character, so "Évaluer" becomes "Evaluer".
     */
    private String replaceStart(String characters, String title, int position) {
        return characters + title.substring(position);
    }
}
