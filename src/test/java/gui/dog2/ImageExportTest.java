/*
 * Tests the batch image export dialog: each test builds the dialog and clicks export on the Swing
 * event thread, while the test thread polls for the option pane this raises, closes it and checks
 * its message. The export format is a static field shared by every test, so the first test sets it
 * and then puts it back to png.
 */
package gui.dog2;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ImageExportTest {

    /**
     * Waits for a shown option pane, closes it and returns its message.
     */
    static Object closeOptionPane() throws Exception {
        // Polls up to 100 times with 100 ms pauses, so about ten seconds pass before the test
        // fails.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
                    return pane.getMessage();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message shown");
    }

    @Test
    public void batchExportWritesOneImagePerProject() throws Exception {
        File in = Files.createTempDirectory("in").toFile();
        File out = Files.createTempDirectory("out").toFile();
        // Both names should count as projects despite the different letter case, while other.xml
        // below holds no project data, so the message expects 2 and the output folder two files.
        for (String name : new String[]{"a.xml", "b.XML"}) {
            LinkedList<Protein> proteins = new LinkedList<>();
            proteins.add(new Protein(Color.BLUE, "P#&%1#&%200", 0, 200));
            new ProjectFile(new File(in, name).getPath()).save(new ProjectData(740, 540, 1f, proteins));
        }
        Files.writeString(new File(in, "other.xml").toPath(), "not a project");
        ImageFormatDialog.format = "bmp";
        // invokeLater keeps the test thread free, since the click's modal message blocks the event
        // thread until closeOptionPane answers it.
        SwingUtilities.invokeLater(() -> {
            BatchOutputJDialog dialog = new BatchOutputJDialog(null, true);
            dialog.inputField.setText(in.getPath());
            dialog.outputField.setText(out.getPath());
            dialog.exportButton.doClick();
        });
        assertTrue(closeOptionPane().toString().startsWith("2 image(s)"));
        assertTrue(new File(out, "a.bmp").length() > 0);
        assertTrue(new File(out, "b.bmp").length() > 0);
        assertEquals(2, out.list().length);
        ImageFormatDialog.format = "png";
    }

    @Test
    public void emptyFolderFieldIsRefused() throws Exception {
        // Both folder fields stay empty here.
        SwingUtilities.invokeLater(() -> new BatchOutputJDialog(null, true).exportButton.doClick());
        assertTrue(closeOptionPane().toString().startsWith("Please choose"));
    }
}
