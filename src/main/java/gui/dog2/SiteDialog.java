/*
 * Adds or edits a site: positions (whole numbers joined by ";"), name and colour. Its info is
 * "positions#&%name", and it stands at the midpoint of its lowest and highest position.
 */
package gui.dog2;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JTextField;

public class SiteDialog extends ComponentDialog {

    final JTextField positionsField = addField("Positions (a;b;...)");
    final JTextField nameField = addField("Name");

    public SiteDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal, Color.RED);
        pack();
    }

    @Override
    protected void fill(String[] info) {
        positionsField.setText(info[0]);
        nameField.setText(info[1]);
    }

    @Override
    protected boolean accept() {
        String positions = text(positionsField, "Positions");
        if (positions == null) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (String s : positions.split(";")) {
            try {
                int pos = Integer.parseInt(s);
                min = Math.min(min, pos);
                max = Math.max(max, pos);
            } catch (NumberFormatException ex) {
                warn("Positions must be whole numbers joined by \";\".");
                return false;
            }
        }
        String name = text(nameField, "Name");
        if (name == null) {
            return false;
        }
        int pos = (min + max) / 2;
        result = new ProteinComponent(ComponentType.Site, pos, pos, color, positions + "#&%" + name);
        return true;
    }
}
