/*
 * Holds one entry of the multilingual list: a question number, its text, a language number and an
 * open flag. The flag starts false and changes only through setOpen, which the category view
 * holder uses to mark the category that is expanded.
 */
package pelvidor.douleur.Objects;

public class CellMultilangue {

    private int question;
    private String texte;
    private int langue;
    private Boolean open;


    public CellMultilangue(int question, String texte, int langue) {
        this.question = question;
        this.texte = texte;
        this.langue = langue;
        this.open = false;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public String getTexte() {
        return texte;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }

    public int getLangue() {
        return langue;
    }

    public void setLangue(int langue) {
        this.langue = langue;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }
}
