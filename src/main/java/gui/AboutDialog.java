/*
 * Help > About: shows the program's name, as the parent's title gives it, and its version.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutDialog extends javax.swing.JDialog {

    final JButton closeButton = new JButton("Close");

    public AboutDialog(Frame parent, boolean modal, int version) {
        super(parent, modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // the title reads "name - project path" once a project is open
        String name = parent.getTitle().split(" - ")[0].trim();
        setTitle("About " + name);
        JPanel textPanel = new JPanel(new GridLayout(0, 1, 5, 5));
        textPanel.setBorder(BorderFactory.createEmptyBorder(15, 30, 15, 30));
        textPanel.add(new JLabel(name, JLabel.CENTER));
        textPanel.add(new JLabel("Version " + version, JLabel.CENTER));
        getContentPane().add(textPanel, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(closeButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        closeButton.addActionListener((ActionEvent evt) -> dispose());
        pack();
    }
}
