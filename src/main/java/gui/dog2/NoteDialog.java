/*
 * Adds or edits a note: its text and colour. Its info is the text. An edited note keeps its place;
 * DOGFrame places a new one.
 */
package gui.dog2;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JTextField;

public class NoteDialog extends ComponentDialog {

    final JTextField textField = addField("Text");

    public NoteDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal, Color.BLACK);
        pack();
    }

    @Override
    protected void fill(String[] info) {
        textField.setText(info[0]);
    }

    @Override
    protected boolean accept() {
        String text = text(textField, "Text");
        if (text == null) {
            return false;
        }
        int start = component == null ? 0 : component.getStart();
        int end = component == null ? 0 : component.getEnd();
        result = new ProteinComponent(ComponentType.Note, start, end, color, text);
        return true;
    }
}
