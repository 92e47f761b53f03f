package gui;

import static org.junit.Assert.*;

import com.install4j.api.launcher.ApplicationLauncher;
import java.io.IOException;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class HtmlDialogTest {

    @Test
    public void showsCitationPageAndMissingPage() throws Exception {
        String[] text = new String[3];
        SwingUtilities.invokeAndWait(() -> {
            HtmlDialog citation = new HtmlDialog(null, true, "/gui/dog2/citation.html");
            text[0] = citation.htmlPane.getText();
            text[2] = citation.getTitle();
            text[1] = new HtmlDialog(null, true, "/gui/none.html").htmlPane.getText();
        });
        assertTrue(text[0].contains("cite"));
        // the page's title names the window
        assertEquals("Citation", text[2]);
        assertTrue(text[1].contains("Page not found"));
    }

    @Test(expected = IOException.class)
    public void checkForUpdateWithoutSettingFails() throws Exception {
        System.clearProperty("installer.app.265");
        ApplicationLauncher.launchApplication("265", null, false, null);
    }
}
