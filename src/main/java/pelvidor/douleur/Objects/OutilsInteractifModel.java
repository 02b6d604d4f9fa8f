/*
 * Holds one interactive tool entry with an id, title, filename and state, all fixed after
 * construction because only selected has a setter. The selected flag starts false.
 */
package pelvidor.douleur.Objects;

public class OutilsInteractifModel {
    private int id;
    private String title;
    private String filename;
    private int state;
    private Boolean selected;

    public OutilsInteractifModel(int id, String title, String filename, int state) {
        this.id = id;
        this.title = title;
        this.filename = filename;
        this.state = state;
        this.selected = false;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFilename() {
        return filename;
    }

    public int getState() {
        return state;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

}
