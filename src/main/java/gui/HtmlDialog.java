/*
 * Modal dialog that shows an HTML page from the classpath in a read-only pane, with Close.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.Document;

public class HtmlDialog extends javax.swing.JDialog {

    final JEditorPane htmlPane = new JEditorPane();
    final JButton closeButton = new JButton("Close");

    public HtmlDialog(Frame parent, boolean modal, String resource) {
        super(parent, modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        htmlPane.setEditable(false);
        // The content type has to be set before setText, so that the text is parsed as HTML
        // instead of being shown as raw markup.
        htmlPane.setContentType("text/html");
        // read the page, or say that it is missing
        try (InputStream in = HtmlDialog.class.getResourceAsStream(resource)) {
            // getResourceAsStream returns null when the resource is absent, rather than throwing.
            // Raising an IOException here sends that case to the same catch as a failed read, so
            // both end in the message page.
            if (in == null) {
                throw new IOException("Page not found: " + resource);
            }
            // The whole resource is read in one go and decoded as UTF-8.
            htmlPane.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException ex) {
            htmlPane.setText("<html><body>" + ex.getMessage() + "</body></html>");
        }
        // the page's own title names the window
        setTitle((String) htmlPane.getDocument().getProperty(Document.TitleProperty));
        JScrollPane scroll = new JScrollPane(htmlPane);
        // A fixed preferred size lets pack() size the dialog to a 420 by 260 view plus the button
        // row, whatever the page's length; longer pages scroll.
        scroll.setPreferredSize(new Dimension(420, 260));
        getContentPane().add(scroll, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(closeButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        closeButton.addActionListener((ActionEvent evt) -> dispose());
        pack();
    }
}
