/*
 * Base of the modal dialogs that add or edit an item. It lays out a column of labelled fields,
 * which the subclasses add, over a row of Colour, OK and Cancel buttons. OK asks the subclass to
 * build its result from the fields; a field that is empty or not a number is refused with a
 * warning and the dialog stays open. Cancel and closing leave the result null.
 */
package gui.dog2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class ComponentDialog extends javax.swing.JDialog {

    /**
     * The component given for an edit, null while adding.
     */
    protected ProteinComponent component;
    /**
     * The new or edited component, set only by OK.
     */
    protected ProteinComponent result;
    protected Color color;
    private final JPanel fieldPanel = new JPanel(new GridLayout(0, 2, 5, 5));
    final JButton colorButton = new JButton("Colour...");
    final JButton okButton = new JButton("OK");
    final JButton cancelButton = new JButton("Cancel");

    protected ComponentDialog(Frame parent, String title, boolean modal, Color color) {
        super(parent, title, modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        fieldPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().add(fieldPanel, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(colorButton);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
        setColor(color);

        colorButton.addActionListener((ActionEvent evt) -> {
            Color chosen = JColorChooser.showDialog(this, "Choose Colour", this.color);
            if (chosen != null) {
                setColor(chosen);
            }
        });
        okButton.addActionListener((ActionEvent evt) -> {
            if (accept()) {
                dispose();
            }
        });
        cancelButton.addActionListener((ActionEvent evt) -> dispose());
    }

    /**
     * Fills the fields from a component to edit.
     */
    public void setProteinComponent(ProteinComponent pc) {
        component = pc;
        setColor(pc.getColor());
        fill(pc.getInfo().split("#&%"));
    }

    /**
     * Returns the new or edited component after OK, or null after Cancel or closing.
     */
    public ProteinComponent getProteinComponent() {
        return result;
    }

    /**
     * Fills the fields from the parts of an info string.
     */
    protected abstract void fill(String[] info);

    /**
     * Builds the result from the fields; returns false, after a warning, when a field is refused.
     */
    protected abstract boolean accept();

    protected final void setColor(Color color) {
        this.color = color;
        colorButton.setBackground(color);
    }

    /**
     * Adds a labelled text field to the column of fields.
     */
    protected JTextField addField(String label) {
        JTextField field = new JTextField(15);
        fieldPanel.add(new JLabel(label));
        fieldPanel.add(field);
        return field;
    }

    /**
     * Returns the field's text, or null after a warning when it is empty.
     */
    protected String text(JTextField field, String name) {
        String value = field.getText().trim();
        if (value.isEmpty()) {
            warn(name + " is required.");
            return null;
        }
        return value;
    }

    /**
     * Returns the field's whole number, or null after a warning when it is empty or not a number.
     */
    protected Integer number(JTextField field, String name) {
        String value = text(field, name);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException ex) {
            warn(name + " must be a whole number.");
            return null;
        }
    }

    protected void warn(String message) {
        JOptionPane.showMessageDialog(this, message, "Warning", JOptionPane.WARNING_MESSAGE);
    }
}
