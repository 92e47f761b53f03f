package gui.dog2;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.util.Arrays;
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

    /**
     * Builds a frame on the event thread that holds the one protein.
     */
    static DOGFrame frameWith(Protein p) throws Exception {
        DOGFrame[] frame = new DOGFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DOGFrame();
            LinkedList<Protein> proteins = new LinkedList<>();
            proteins.add(p);
            frame[0].canvas.setProteins(proteins);
            frame[0].refreshComponentList();
        });
        return frame[0];
    }

    @Test
    public void addSiteThroughFrameRefusesEmptyFieldAndPlacesAtMidpoint() throws Exception {
        Protein p = new Protein(Color.BLUE, "P#&%1#&%200", 0, 200);
        DOGFrame frame = frameWith(p);
        SwingUtilities.invokeAndWait(() -> frame.canvas.setSelectedProtein(0));
        SwingUtilities.invokeLater(() -> frame.addSiteItemActionPerformed(null));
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
        SwingUtilities.invokeAndWait(() -> frame.dispose());
        assertEquals(1, p.getComponents().size());
        assertEquals(21, p.getComponents().get(0).getStart());
    }

    @Test
    public void editReplacesComponentInItsSlot() throws Exception {
        Protein p = new Protein(Color.BLUE, "P#&%1#&%200", 0, 200);
        p.getComponents().add(new ProteinComponent(ComponentType.Domain, 10, 50, Color.RED, "10#&%50#&%old"));
        p.getComponents().add(new ProteinComponent(ComponentType.Note, 80, 80, Color.BLACK, "note"));
        DOGFrame frame = frameWith(p);
        SwingUtilities.invokeAndWait(() -> {
            // a second protein follows the edited one in the list
            frame.canvas.getProteins().add(new Protein(Color.GREEN, "Q#&%2#&%100", 40, 100));
            frame.refreshComponentList();
            frame.componentList.setSelectedIndex(1);
            p.setSelectedComponent(0);
        });
        SwingUtilities.invokeLater(() -> frame.editComponentItemActionPerformed(null));
        DomainDialog dialog = showing(DomainDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            dialog.endField.setText("60");
            dialog.nameField.setText("new");
            dialog.okButton.doClick();
        });
        // the edit is applied once the modal dialog has returned, and no other dialog follows
        SwingUtilities.invokeAndWait(() -> { });
        boolean proteinDialogShown = Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof ProteinDialog && w.isShowing());
        SwingUtilities.invokeAndWait(() -> frame.dispose());
        assertFalse(proteinDialogShown);
        assertEquals(2, p.getComponents().size());
        assertEquals("10#&%60#&%new", p.getComponents().get(0).getInfo());
        assertEquals(ComponentType.Note, p.getComponents().get(1).getType());
    }
}
