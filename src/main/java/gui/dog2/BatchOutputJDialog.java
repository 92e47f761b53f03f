/*
 * Tools > Batch Export Images: draws every project file of an input folder and writes each as
 * an image of the chosen format into an output folder.
 */
package gui.dog2;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BatchOutputJDialog extends javax.swing.JDialog {

    /**
     * The two fields hold folder paths as typed or as picked with Browse; export() trims and reads
     * them only when Export is pressed.
     */
    final JTextField inputField = new JTextField(30);
    final JTextField outputField = new JTextField(30);
    final JButton exportButton = new JButton("Export");
    final JButton cancelButton = new JButton("Cancel");

    public BatchOutputJDialog(Frame parent, boolean modal) {
        super(parent, "Batch Export Images", modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel folderPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        folderPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        folderPanel.add(folderRow("Input folder:", inputField));
        folderPanel.add(folderRow("Output folder:", outputField));
        getContentPane().add(folderPanel, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(exportButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        exportButton.addActionListener((ActionEvent evt) -> export());
        cancelButton.addActionListener((ActionEvent evt) -> dispose());
        pack();
    }

    /**
     * A labelled folder field with a Browse button that picks a folder.
     */
    private JPanel folderRow(String label, JTextField field) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton browseButton = new JButton("Browse...");
        browseButton.addActionListener((ActionEvent evt) -> {
            // The chooser opens in whatever folder the field already holds, so a second Browse
            // starts where the last one ended.
            JFileChooser chooser = new JFileChooser(field.getText());
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                field.setText(chooser.getSelectedFile().getPath());
            }
        });
        row.add(new JLabel(label));
        row.add(field);
        row.add(browseButton);
        return row;
    }

    private void export() {
        String input = inputField.getText().trim();
        String output = outputField.getText().trim();
        if (input.isEmpty() || output.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Please choose the input and the output folder.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The filter keeps names ending in ".xml" in any letter case. listFiles returns null when
        // the input path is not a readable folder.
        File[] files = new File(input).listFiles((File dir, String name) -> name.toLowerCase().endsWith(".xml"));
        int written = 0;
        try {
            // A null listing becomes an empty array, so a wrong input folder ends with "0 image(s)
            // written" instead of an error.
            for (File file : files == null ? new File[0] : files) {
                ProjectData data = new ProjectFile(file.getPath()).load();
                // skip files that are not projects
                if (data == null) {
                    continue;
                }
                // Each file gets a fresh canvas, filled with that file's proteins and with its
                // saved width, height and scale, so nothing carries over from the previous file.
                ProteinCanvas canvas = new ProteinCanvas();
                canvas.setProteins(data.getProteins());
                canvas.restoreView(data.getWidth(), data.getHeight(), data.getScale());
                // Drops the last four characters, which the filter guarantees are ".xml" in some
                // case. For example, "cdk2.XML" becomes "cdk2", and writeImage then adds the
                // chosen extension, giving "cdk2.png" in the output folder.
                String name = file.getName().substring(0, file.getName().length() - 4);
                ExportImageDialog.writeImage(canvas, new File(output, name));
                written++;
            }
            // Only reached when every file was read and written; the count leaves out the files
            // skipped as non-projects.
            JOptionPane.showMessageDialog(this, written + " image(s) written to " + output);
            dispose();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "Could not write image: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
