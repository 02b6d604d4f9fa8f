/*
 * Holds the data for one list row: three text values, an image string and an open flag. The
 * constructor fills the text and image, and the open flag always starts false. Each value can be
 * read and replaced through plain getters and setters.
 */
package pelvidor.douleur.Objects;

public class CellCinetique {

    private String dci;
    private String commercial;
    private String administration;
    private String image;
    /**
     * Boxed Boolean, set to false in the constructor, so getOpen returns a non-null value unless
     * setOpen is given null.
     */
    private Boolean isOpen;

    public CellCinetique(String dci, String commercial, String administration, String image) {
        this.dci = dci;
        this.commercial = commercial;
        this.administration = administration;
        this.image = image;
        this.isOpen = false;
    }

    public String getAdministration() {
        return administration;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDci() {
        return dci;
    }

    public void setDci(String dci) {
        this.dci = dci;
    }

    public String getCommercial() {
        return commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

}
