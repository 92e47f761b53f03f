/*
 * File > Export Image: writes the canvas as shown into an image file of the format chosen in
 * ImageFormatDialog. It also holds the drawing code that Batch Export uses.
 */
package gui.dog2;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ExportImageDialog extends javax.swing.JDialog {

    /**
     * The live canvas is kept, not a snapshot, so the image shows the canvas as it is when Export
     * is pressed.
     */
    private final ProteinCanvas canvas;
    final JTextField fileField = new JTextField(30);
    final JButton browseButton = new JButton("Browse...");
    final JButton exportButton = new JButton("Export");
    final JButton cancelButton = new JButton("Cancel");

    public ExportImageDialog(ProteinCanvas canvas, String directory, Frame parent, boolean modal) {
        super(parent, "Export Image", modal);
        this.canvas = canvas;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // the name starts in the directory given
        if (!directory.equals("")) {
            // For example, directory "projects" gives "projects/image" (with the platform's
            // separator), which writeImage turns into "projects/image.png" under the default
            // format.
            fileField.setText(new File(directory, "image").getPath());
        }
        JPanel filePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        filePanel.add(new JLabel("File:"));
        filePanel.add(fileField);
        filePanel.add(browseButton);
        getContentPane().add(filePanel, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(exportButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        browseButton.addActionListener((ActionEvent evt) -> {
            // The chooser starts in the directory given to the constructor, not in the folder of
            // the name already in the field.
            JFileChooser chooser = new JFileChooser(directory);
            if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                fileField.setText(chooser.getSelectedFile().getPath());
            }
        });
        exportButton.addActionListener((ActionEvent evt) -> export());
        cancelButton.addActionListener((ActionEvent evt) -> dispose());
        pack();
    }

    private void export() {
        String name = fileField.getText().trim();
        if (name.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Please enter a file name.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        try {
            // The returned file can differ from the typed name because writeImage may add an
            // extension, so the message shows the real path.
            File file = writeImage(canvas, new File(name));
            JOptionPane.showMessageDialog(this, "Image written to " + file.getPath());
            dispose();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "Could not write image: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Draws the canvas at its size into an image of the chosen format, adding the extension when
     * the name lacks it, and returns the file written.
     */
    static File writeImage(ProteinCanvas canvas, File file) throws IOException {
        // The static format is read at each call, so a change made in ImageFormatDialog applies to
        // the next single or batch export.
        String format = ImageFormatDialog.format;
        // The check ignores case and matches only the chosen format. With png, "fig.PNG" is kept,
        // while "fig.jpg" becomes "fig.jpg.png".
        if (!file.getName().toLowerCase().endsWith("." + format)) {
            file = new File(file.getPath() + "." + format);
        }
        // BufferedImage rejects a zero width or height, so a canvas that has not been laid out yet
        // is drawn into a 1 by 1 image instead.
        BufferedImage image = new BufferedImage(Math.max(1, canvas.getWidth()), Math.max(1, canvas.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        canvas.paint(g);
        g.dispose();
        // ImageIO.write returns false when no writer handles the format. Turning that into an
        // IOException gives callers one error path for every failure.
        if (!ImageIO.write(image, format, file)) {
            throw new IOException("No writer for format " + format);
        }
        return file;
    }
}
