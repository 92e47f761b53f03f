/*
 * Tools > Image Format: picks the image format that Export Image and Batch Export use for the
 * rest of the run.
 */
package gui.dog2;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ImageFormatDialog extends javax.swing.JDialog {

    /**
     * The format both exports write, png until another is picked.
     */
    static String format = "png";
    /**
     * Each entry serves both as the ImageIO format name and as the file extension that writeImage
     * appends.
     */
    final JComboBox<String> formatBox = new JComboBox<>(new String[]{"png", "jpg", "bmp", "gif"});
    final JButton okButton = new JButton("OK");
    final JButton cancelButton = new JButton("Cancel");

    public ImageFormatDialog(Frame parent, boolean modal) {
        super(parent, "Image Format", modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Preselects the format now in use, so reopening the dialog shows the current choice, not
        // always the first entry.
        formatBox.setSelectedItem(format);
        JPanel formatPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        formatPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        formatPanel.add(new JLabel("Format:"));
        formatPanel.add(formatBox);
        getContentPane().add(formatPanel, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        okButton.addActionListener((ActionEvent evt) -> {
            // Only OK writes the static field, and Cancel or closing leaves it unchanged. Being
            // static, the choice is shared by every export for as long as the class stays loaded.
            format = (String) formatBox.getSelectedItem();
            dispose();
        });
        cancelButton.addActionListener((ActionEvent evt) -> dispose());
        pack();
    }
}
