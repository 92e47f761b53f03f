/*
 * Adds or edits a protein: name, length, height (y, relative to the canvas centre) and colour.
 * Its info is "name#&%1#&%length".
 */
package gui.dog2;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JTextField;

public class ProteinDialog extends ComponentDialog {

    final JTextField nameField = addField("Name");
    final JTextField lengthField = addField("Length");
    final JTextField yField = addField("Y");
    private Protein protein;

    public ProteinDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal, new Color(102, 153, 204));
        setY(0);
        pack();
    }

    /**
     * Fills the fields from a protein to edit.
     */
    public void setProtein(Protein p) {
        setColor(p.getColor());
        fill(p.getInfo().split("#&%"));
        setY(p.getY());
    }

    public void setY(int y) {
        yField.setText(String.valueOf(y));
    }

    /**
     * Returns the new or edited protein after OK, or null after Cancel or closing.
     */
    public Protein getProtein() {
        return protein;
    }

    @Override
    protected void fill(String[] info) {
        nameField.setText(info[0]);
        lengthField.setText(info[2]);
    }

    @Override
    protected boolean accept() {
        String name = text(nameField, "Name");
        Integer length = name == null ? null : number(lengthField, "Length");
        Integer y = length == null ? null : number(yField, "Y");
        if (y == null) {
            return false;
        }
        protein = new Protein(color, name + "#&%1#&%" + length, y, length);
        return true;
    }
}
