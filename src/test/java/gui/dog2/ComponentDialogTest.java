package gui.dog2;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.util.LinkedList;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ComponentDialogTest {

    static <T extends Window> T showing(Class<T> type) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && type.isInstance(w)) {
                    return type.cast(w);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void addSiteThroughFrameRefusesEmptyFieldAndPlacesAtMidpoint() throws Exception {
        Protein p = new Protein(Color.BLUE, "P#&%1#&%200", 0, 200);
        DOGFrame[] frame = new DOGFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DOGFrame();
            LinkedList<Protein> proteins = new LinkedList<>();
            proteins.add(p);
            frame[0].canvas.setProteins(proteins);
            frame[0].canvas.setSelectedProtein(0);
            frame[0].refreshComponentList();
        });
        SwingUtilities.invokeLater(() -> frame[0].addSiteItemActionPerformed(null));
        SiteDialog dialog = showing(SiteDialog.class);
        SwingUtilities.invokeAndWait(() -> dialog.positionsField.setText("30;12;20"));
        // OK with the name empty is refused and the dialog stays
        SwingUtilities.invokeLater(() -> dialog.okButton.doClick());
        ImageExportTest.closeOptionPane();
        assertTrue(dialog.isShowing());
        SwingUtilities.invokeAndWait(() -> {
            dialog.nameField.setText("site");
            dialog.okButton.doClick();
        });
        SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        assertEquals(1, p.getComponents().size());
        assertEquals(21, p.getComponents().get(0).getStart());
    }
}
