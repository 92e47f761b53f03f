package gui.dog2;

import static org.junit.Assert.*;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedList;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DOGFrameTest {

    private static Protein protein() {
        Protein p = new Protein(Color.BLUE, "P1#&%1#&%300", 0, 300);
        p.getComponents().add(new ProteinComponent(ComponentType.Domain, 10, 50, Color.RED, "10#&%50#&%kinase"));
        p.getComponents().add(new ProteinComponent(ComponentType.Note, 80, 80, Color.BLACK, "note"));
        return p;
    }

    @Test
    public void frameStartsAndMoveUpSwapsWithPrevious() throws Exception {
        Protein p = protein();
        DOGFrame frame = ComponentDialogTest.frameWith(p);
        SwingUtilities.invokeAndWait(() -> {
            JMenuBar bar = frame.getJMenuBar();
            assertEquals("File", bar.getMenu(0).getText());
            assertEquals("Help", bar.getMenu(3).getText());
            frame.componentList.setSelectedIndex(2);
            p.setSelectedComponent(1);
            frame.moveUpItemActionPerformed(null);
            frame.dispose();
        });
        assertEquals(ComponentType.Note, p.getComponents().get(0).getType());
        assertEquals(ComponentType.Domain, p.getComponents().get(1).getType());
    }

    @Test
    public void projectFileRoundTripAndNonProject() throws Exception {
        File dir = Files.createTempDirectory("dog").toFile();
        LinkedList<Protein> proteins = new LinkedList<>();
        proteins.add(protein());
        File file = new File(dir, "p.xml");
        new ProjectFile(file.getPath()).save(new ProjectData(800, 600, 1.5f, proteins));
        ProjectData data = new ProjectFile(file.getPath()).load();
        assertEquals(800, data.getWidth());
        assertEquals(1.5f, data.getScale(), 0.0001);
        Protein q = data.getProteins().get(0);
        assertEquals("P1#&%1#&%300", q.getInfo());
        assertEquals(Color.RED, q.getComponents().get(0).getColor());
        assertEquals(50, q.getComponents().get(0).getEnd());
        File other = new File(dir, "other.xml");
        Files.writeString(other.toPath(), "<html/>");
        assertNull(new ProjectFile(other.getPath()).load());
        assertNull(new ProjectFile(new File(dir, "missing.xml").getPath()).load());
    }

    @Test
    public void cloneDoesNotShareComponents() throws Exception {
        Protein p = protein();
        Protein copy = (Protein) p.clone();
        copy.getComponents().get(0).setStart(99);
        copy.getComponents().removeLast();
        assertEquals(10, p.getComponents().get(0).getStart());
        assertEquals(2, p.getComponents().size());
    }

    @Test
    public void clickOnDomainSelectsItsRowAndFitWidthShrinks() throws Exception {
        Protein p = protein();
        DOGFrame frame = ComponentDialogTest.frameWith(p);
        int[] row = new int[1];
        float[] fit = new float[2];
        SwingUtilities.invokeAndWait(() -> {
            frame.setSize(1000, 700);
            frame.setVisible(true);
            ProteinCanvas canvas = frame.canvas;
            canvas.paint(new java.awt.image.BufferedImage(canvas.getWidth(), canvas.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics());
            java.awt.Rectangle box = p.getComponents().get(0).getShape().getBounds();
            frame.canvasMousePressed(new java.awt.event.MouseEvent(canvas, java.awt.event.MouseEvent.MOUSE_PRESSED,
                    0, java.awt.event.InputEvent.BUTTON1_DOWN_MASK, (int) box.getCenterX() + canvas.getWidth() / 2,
                    (int) box.getCenterY() + canvas.getHeight() / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
            row[0] = frame.componentList.getSelectedIndex();
            for (int i = 0; i < 5; i++) {
                canvas.zoomIn();
            }
            frame.fitWidthItemActionPerformed(null);
            fit[0] = 700 * canvas.getScale();
            fit[1] = frame.canvasScroll.getWidth();
            frame.dispose();
        });
        assertEquals(1, row[0]);
        assertTrue(fit[0] <= fit[1]);
    }

    private static int saveAsIndex(DOGFrame frame) {
        javax.swing.JMenu file = frame.getJMenuBar().getMenu(0);
        for (int i = 0; i < file.getItemCount(); i++) {
            if (file.getItem(i) != null && "Save As...".equals(file.getItem(i).getText())) {
                return i;
            }
        }
        throw new AssertionError("no Save As item");
    }

    @Test
    public void saveAsAlwaysAsksForAFile() throws Exception {
        File dir = Files.createTempDirectory("saveas").toFile();
        DOGFrame frame = ComponentDialogTest.frameWith(protein());
        for (String name : new String[]{"first", "second"}) {
            // File > Save As... through its menu item and listener
            SwingUtilities.invokeLater(() -> frame.getJMenuBar().getMenu(0).getItem(saveAsIndex(frame)).doClick());
            javax.swing.JDialog dialog = ComponentDialogTest.showing(javax.swing.JDialog.class);
            javax.swing.JFileChooser chooser = (javax.swing.JFileChooser) dialog.getContentPane().getComponent(0);
            SwingUtilities.invokeAndWait(() -> {
                chooser.setSelectedFile(new File(dir, name));
                chooser.approveSelection();
            });
            ImageExportTest.closeOptionPane();
            assertNotNull(new ProjectFile(new File(dir, name + ".xml").getPath()).load());
        }
        assertTrue(frame.getTitle().endsWith("second.xml"));
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }
}
