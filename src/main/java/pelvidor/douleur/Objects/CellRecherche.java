/*
 * Holds one search row in plain fields that are set once in the constructor and read back through
 * getters. It has no setters, so a row does not change after it is built.
 */
package pelvidor.douleur.Objects;

/**
 * One entry of the Recherche table. Its state names the screen a tap opens.
 */
public class CellRecherche {

    private int id;
    private String title;
    private int state;
    private String filename;
    private int type;
    private int position;
    private boolean selected;

    /**
     * Arguments come in field order. selected is not a parameter and starts false.
     */
    public CellRecherche(int id, String title, int state, String filename, int type, int position) {
        this.id = id;
        this.title = title;
        this.state = state;
        this.filename = filename;
        this.type = type;
        this.position = position;
        this.selected = false;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public String getFilename() {
        return filename;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
