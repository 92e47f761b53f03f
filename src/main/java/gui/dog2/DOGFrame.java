/*
 * Runs the main window of a protein diagram editor. A ProteinCanvas sits in a scroll pane in the
 * center, a console of add buttons sits below it, and a component list on the right holds one row
 * per protein followed by one row per component of that protein. Menus, popups, mouse clicks and
 * dropped files all call handlers that open modal dialogs, take back the edited Protein or
 * ProteinComponent, repaint the canvas and rebuild the list. Because the list rows follow the same
 * flat order as the data, several methods turn a list index back into a protein by walking that
 * order with a counter. Projects are loaded and saved through ProjectFile, and projectPath records
 * the file currently in use.
 */
package gui.dog2;

import com.install4j.api.launcher.ApplicationLauncher;

import gui.AboutDialog;
import gui.AcknowledgementDialog;
import gui.ContactDialog;
import gui.ExtensionFileFilter;
import gui.GuiUtil;
import gui.HtmlDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The frame is its own DropTargetListener. Only drop does any work; the other four callbacks are
 * empty.
 */
public class DOGFrame extends javax.swing.JFrame implements DropTargetListener {

    // variables
    private String appTitle = " DOG 2.0";
    /**
     * Holds the project file in use. While it equals the empty string, saveProject shows a chooser
     * instead of writing straight away. It also sets the start directory of the open chooser.
     */
    private String projectPath = "";
    /**
     * Passed to ExportImageDialog. Nothing in this class assigns it.
     */
    String imageDirectory = "";
    // global resource
    ProteinCanvas canvas = new ProteinCanvas();
    /**
     * Backs componentList. It is rebuilt only by refreshComponentList, apart from the clear()
     * calls that reset a project.
     */
    DefaultListModel componentListModel = new DefaultListModel();

    /**
     * Creates new form
     */
    public DOGFrame() {
        // The preferred size is set before initComponents so that the pack() at its end lays the
        // window out at 960x720. Only this constructor registers the frame as a drop target.
        this.setPreferredSize(new Dimension(960, 720));
        initComponents();
        // set drop target
        new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
    }

    /**
     * Builds the window and loads the project at path at once. projectPath is not set here, so the
     * first save still asks for a file. No drop target is registered.
     */
    private DOGFrame(String path) {
        this.setPreferredSize(new Dimension(960, 720));
        initComponents();
        ProjectFile pf = new ProjectFile(path);
        ProjectData data = pf.load();
        this.loadProject(data, path);
    }

    /**
     * Applies loaded data to the canvas. It returns silently when data is null or holds no
     * proteins, and in that case neither the title nor the canvas changes.
     */
    private void loadProject(ProjectData data, String path) {
        // load project
        if (data == null) {
            return;
        }
        LinkedList<Protein> proteins = data.getProteins();
        if (proteins.size() == 0) {
            return;
        }

        this.setTitle(appTitle + " - " + path);
        // The saved width, height and scale are restored before the proteins are installed. The
        // view offset below then uses the restored canvas size.
        canvas.restoreView(data.getWidth(), data.getHeight(), data.getScale());
        canvas.setProteins(data.getProteins());
        canvas.repaint();
        // The viewport is scrolled only when the canvas is wider than the scroll pane, to a
        // quarter of the canvas size. For example, a 2000x1600 canvas is shown from (500,400).
        if (canvas.getWidth() > canvasScroll.getWidth()) {
            canvasScroll.getViewport().setViewPosition(
                    new Point(canvas.getWidth() / 4, canvas.getHeight() / 4));
        }
        refreshComponentList();
    }

    // methods
    final void refreshComponentList() {
        // Rebuilds every row from scratch. The rows come out in the order protein, then its
        // components, then the next protein. findProteinAt, editSelectedComponent,
        // selectComponentAt and the delete handler all count rows in this same order, so it must
        // not change.
        componentListModel.clear();
        LinkedList<Protein> proteins = canvas.getProteins();
        for (Protein p : proteins) {
            // protein
            Color c = p.getColor();
            String rgb = "rgb(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + ")";
            // StringTokenizer treats each of the three characters as a separate delimiter and
            // skips empty tokens. With info "abc#&%def#&%ghi" the tokens are abc, def and ghi,
            // giving value "abc;ghi". Fewer than three tokens throws NoSuchElementException.
            StringTokenizer str = new StringTokenizer(p.getInfo(), "#&%");
            String gene = str.nextToken();
            str.nextToken();
            String value = gene + ";" + str.nextToken();
            // The row text is HTML so the JList draws it in the protein's colour. The type name
            // comes from ComponentType.Protein's string form.
            String row = "<html><font color=" + rgb + ">" + ComponentType.Protein + " (" + value + ")" + "<font></html>";
            componentListModel.addElement(row);
            // component
            LinkedList<ProteinComponent> pcs = p.getComponents();
            for (ProteinComponent pc : pcs) {
                c = pc.getColor();
                rgb = "rgb(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + ")";
                value = "";
                // String.split takes "#&%" as one regular expression, so only the whole
                // three-character sequence splits. For example, "a#&%b#&%c" gives [a, b, c].
                // Domain rows read info[2], so a domain's info needs at least three parts.
                String[] info = pc.getInfo().split("#&%");
                if (pc.getType() == ComponentType.Protein) {
                    gene = info[0];
                    String acronym = info[1];
                    value = gene + ";" + acronym;
                } else if (pc.getType() == ComponentType.Domain) {
                    String name = info[2];
                    value = pc.getStart() + ";" + pc.getEnd() + ";" + name;
                } else if (pc.getType() == ComponentType.Site) {
                    gene = info[0];
                    String site = info[1];
                    value = gene + ";" + site;
                } else if (pc.getType() == ComponentType.Note) {
                    value = info[0];
                }
                // The ">> " prefix marks component rows. componentListMousePressed looks for it to
                // decide whether the Move menu is enabled.
                row = "<html><font color=" + rgb + ">" + ">> " + pc.getType() + " (" + value + ")" + "<font></html>";
                componentListModel.addElement(row);
            }
        }
    }

    /**
     * Shows a component dialog and appends its result to the canvas's selected protein. There must
     * be a selected protein, because p is used after the dialog without a null check. A null
     * result from the dialog adds nothing.
     */
    private void addComponentFromDialog(ComponentDialog dialog) {
        // The target protein is read before the modal dialog opens, so the component goes to the
        // protein that was selected when the action started.
        Protein p = canvas.getSelectedProtein();
        GuiUtil.show(dialog);
        ProteinComponent pc = dialog.getProteinComponent();
        if (pc != null) {
            if (pc.getType() == ComponentType.Site) {
                int pos;
                String info = pc.getInfo();
                // get position
                StringTokenizer st = new StringTokenizer(info, "#&%");
                String site = st.nextToken();
                st = new StringTokenizer(site, ";");
                int siteCount = st.countTokens();
                // A single site is placed at its own position, so "45" gives 45.
                if (siteCount == 1) {
                    pos = Integer.parseInt(st.nextToken());
                } // two sites
                else if (siteCount == 2) {
                    LinkedList<Integer> positions = new LinkedList<Integer>();
                    for (int i = 0; i < siteCount; i++) {
                        int s = Integer.parseInt(st.nextToken());
                        positions.add(s);
                    }
                    // After sorting, the position is the integer midpoint of the lowest and
                    // highest site; sites in between do not matter. For example, "30;12;20" sorts
                    // to 12,20,30 and gives (12+30)/2 = 21.
                    Collections.sort(positions);
                    pos = (positions.getFirst() + positions.getLast()) / 2;
                } // more than two sites
                else {
                    LinkedList<Integer> positions = new LinkedList<Integer>();
                    for (int i = 0; i < siteCount; i++) {
                        int s = Integer.parseInt(st.nextToken());
                        positions.add(s);
                    }
                    Collections.sort(positions);
                    pos = (positions.getFirst() + positions.getLast()) / 2;
                }
                // Only the start is set for a site. Its end keeps whatever the dialog gave it.
                pc.setStart(pos);
            } else if (pc.getType() == ComponentType.Note) {
                // Notes are placed halfway along the protein. A length of 500 puts the note at
                // 250, and an odd length of 7 gives 3.
                int pos = p.getLength() / 2;
                pc.setStart(pos);
            }
            // Domains keep the start and end chosen in their dialog. The component is appended
            // after the protein's existing ones, so its row lands last under that protein.
            p.getComponents().add(pc);
            this.canvas.repaint();
            this.refreshComponentList();
        }
    }

    /**
     * Maps a component-list row to its protein, using the row order built by refreshComponentList.
     * As a side effect it marks the protein's selected component, -1 for the protein row itself.
     * Example: with A having two components and B one, the rows are 0=A, 1=A.c0, 2=A.c1, 3=B,
     * 4=B.c0, so index 4 returns B with component 0 selected. An out-of-range index returns the
     * first protein unchanged, and an empty protein list makes getFirst throw
     * NoSuchElementException.
     */
    private Protein findProteinAt(int index) {
        int k = 0;
        LinkedList<Protein> proteins = canvas.getProteins();
        // falls back to the first protein when nothing matches
        Protein p = proteins.getFirst();
        for (int i = 0; i < proteins.size(); i++) {
            Protein protein = proteins.get(i);
            if (index == k) {
                // -1 means the protein row itself was picked. Callers such as
                // duplicateItemActionPerformed branch on this value.
                protein.setSelectedComponent(-1);
                p = protein;
                break;
            } else {
                k++;
                boolean found = false;
                LinkedList<ProteinComponent> pcs = protein.getComponents();
                for (int j = 0; j < pcs.size(); j++) {
                    if (index == k) {
                        protein.setSelectedComponent(j);
                        found = true;
                        p = protein;
                        break;
                    } else {
                        k++;
                    }
                }
                if (found) {
                    break;
                }
            }
        }
        return p;
    }

    /**
     * Edits whichever row is selected in componentList, walking rows with k in the same order as
     * refreshComponentList. A protein row opens ProteinDialog; a component row opens the dialog
     * for its type. With no selection the index is -1, no row matches and nothing happens.
     */
    final void editSelectedComponent() {
        // find proper panel
        int index = this.componentList.getSelectedIndex();
        LinkedList<Protein> proteins = canvas.getProteins();
        int k = 0;
        for (Protein p : proteins) {
            // Once k has passed the index, no later protein can match, so the walk stops early.
            if (k > index) {
                break;
            }
            if (index == k) {
                ProteinDialog pd = new ProteinDialog(this, "Edit Protein", true);
                // show dialog
                pd.setProtein(p);
                GuiUtil.show(pd);
                // The edited values are copied onto the existing Protein, not swapped in. This
                // keeps its component list and its place in the canvas list.
                Protein modified = pd.getProtein();
                if (modified != null) {
                    p.setY(modified.getY());
                    p.setInfo(modified.getInfo());
                    p.setColor(modified.getColor());
                    p.setLength(modified.getLength());
                    p.setShape(modified.getShape());
                    canvas.repaint();
                    refreshComponentList();
                }
                break;
            } else {
                k++;
                // find component
                LinkedList<ProteinComponent> pcs = p.getComponents();
                for (int j = 0; j < pcs.size(); j++) {
                    ProteinComponent pc = pcs.get(j);
                    if (index == k) {
                        ComponentDialog dialog = null;
                        // The edit dialog is chosen from the component's type, matching the
                        // dialogs used to add domains, sites and notes.
                        if (pc.getType() == ComponentType.Domain) {
                            dialog = new DomainDialog(this, " Edit Domain", true);
                        } else if (pc.getType() == ComponentType.Site) {
                            dialog = new SiteDialog(this, " Edit Site", true);
                        } else if (pc.getType() == ComponentType.Note) {
                            dialog = new NoteDialog(this, " Edit Note", true);
                        }
                        // show dialog
                        dialog.setProteinComponent(pc);
                        GuiUtil.show(dialog);

                        // The dialog's result replaces the component at slot j. Because the slot
                        // is kept, the component's row position in the list does not change.
                        ProteinComponent modified = dialog.getProteinComponent();
                        if (modified != null) {
                            p.getComponents().set(j, modified);
                            this.canvas.repaint();
                            this.refreshComponentList();
                        }
                        return;
                    } else {
                        k++;
                    }
                }
            }
        }
    }

    /**
     * Takes coordinates already shifted to the canvas center. It finds the first protein whose
     * shape or one of whose component shapes contains the point. It then makes that protein
     * current on the canvas, puts a clone of it in Clipboard.protein and selects the matching list
     * row. A point that hits nothing changes nothing.
     */
    private void selectComponentAt(int xpos, int ypos) {
        int k = 0;
        LinkedList<Protein> proteins = canvas.getProteins();
        try {
            for (int i = 0; i < proteins.size(); i++) {
                boolean found = false;
                Protein protein = proteins.get(i);
                boolean proteinClick = false;
                // if click on protein
                if (protein.getShape().contains(xpos, ypos)) {
                    found = true;
                    proteinClick = true;
                }
                int position = 0;
                LinkedList<ProteinComponent> pcs = protein.getComponents();
                for (int j = 0; j < pcs.size(); j++) {
                    ProteinComponent pc = pcs.get(j);
                    // if click on component
                    if (pc.getShape().contains(xpos, ypos)) {
                        // A component hit overrides a hit on the protein body, so a component
                        // drawn over its protein is the one selected.
                        position = j;
                        found = true;
                        proteinClick = false;
                        break;
                    }
                }
                // if click on protein
                if (proteinClick) {
                    // A protein hit selects the protein's own row, which is k, the number of rows
                    // before this protein.
                    canvas.setSelectedProtein(i);
                    canvas.setCurrentY(protein.getY());
                    Clipboard.protein = (Protein) protein.clone();
                    componentList.setSelectedIndex(k);
                    break;
                } // if click on component
                else if (found) {
                    // The row is the protein row plus one plus the component index. For example,
                    // if 3 rows come before this protein and the second component was hit, k = 3 +
                    // 1 + 1 = 5.
                    k = k + 1 + position;
                    canvas.setSelectedProtein(i);
                    canvas.setCurrentY(protein.getY());
                    Clipboard.protein = (Protein) protein.clone();
                    componentList.setSelectedIndex(k);
                    break;
                } else {
                    // Skips this protein's row and all its component rows before testing the next
                    // protein.
                    k = k + 1 + pcs.size();
                }
            }
        } catch (java.lang.CloneNotSupportedException ex) {
            Logger.getLogger(DOGFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * With proteins on the canvas, Yes saves and then exits, No exits without saving, and Cancel
     * or closing the dialog leaves the window open. An empty canvas exits without asking.
     */
    final void confirmExit() {
        // check existing project
        if (canvas.getProteins().size() > 0) {
            int option = JOptionPane.showConfirmDialog(this, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (option == JOptionPane.YES_OPTION) {
                // saveProject may show its own chooser and overwrite prompt. The process exits
                // after it returns whether or not the save was written.
                this.saveProject();
                System.exit(0);
                dispose();
            } else if (option == JOptionPane.NO_OPTION) {
                System.exit(0);
                dispose();
            }
        } else {
            dispose();
            System.exit(0);
        }
    }

    /**
     * Asks for a first protein and installs it as protein 0. It adds to the existing list rather
     * than replacing it, so the callers clear the canvas first. If the dialog returns nothing, the
     * title and projectPath are left as they were.
     */
    final void newProject() {
        // create new project
        ProteinDialog dialog = new ProteinDialog(this, " New Protein", true);
        GuiUtil.show(dialog);
        Protein p = dialog.getProtein();
        if (p != null) {
            // Clearing the path makes the next saveProject ask for a file instead of writing over
            // the previous project.
            projectPath = "";
            setTitle(appTitle + " - New Project");
            canvas.getProteins().add(p);
            canvas.setSelectedProtein(0);
            canvas.setCurrentY(p.getY());
            canvas.repaint();
            this.refreshComponentList();
        }
    }

    /**
     * Opens a chooser filtered to the project extension and loads the file picked. Cancelling
     * changes nothing.
     */
    final void openProject() {
        // load a project
        JFileChooser chooser = new JFileChooser(projectPath);
        chooser.setAcceptAllFileFilterUsed(false);
        ExtensionFileFilter xmlFilter = new ExtensionFileFilter("XML", "DOG Project (*.XML)");
        chooser.addChoosableFileFilter(xmlFilter);
        int returnVal = chooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            String path = chooser.getSelectedFile().getPath();
            // projectPath is set before loading. If the file yields no proteins, the canvas and
            // title stay as before, but later saves target the new path.
            projectPath = path;
            ProjectFile pf = new ProjectFile(projectPath);
            ProjectData data = pf.load();
            this.loadProject(data, projectPath);
        }
    }

    /**
     * Writes the canvas width, height, scale and proteins. A known path is written directly and
     * confirmed with a message. Otherwise a chooser runs, ".xml" is added when missing, and an
     * existing file needs the user's approval. An empty canvas saves nothing. HeadlessException
     * ends the method with no message; IOException shows an error message naming the cause.
     */
    final void saveProject() {
        try {
            // no component
            if (canvas.getProteins().size() <= 0) {
                return;
            } // existing project
            else if (!projectPath.equals("")) {
                // save project
                ProjectData data = new ProjectData(canvas.getWidth(), canvas.getHeight(), canvas.getScale(), canvas.getProteins());
                // This branch does not change the title, because it already shows this path from
                // the load or from the earlier save.
                ProjectFile pf = new ProjectFile(projectPath);
                pf.save(data);
                JOptionPane.showMessageDialog(null, "Project saved successfully .");
            } // new project
            else {
                JFileChooser chooser = new JFileChooser();
                chooser.setAcceptAllFileFilterUsed(false);
                ExtensionFileFilter xmlFilter = new ExtensionFileFilter("XML", "DOG Project (*.XML)");
                chooser.addChoosableFileFilter(xmlFilter);
                int returnVal = chooser.showSaveDialog(this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    String path = chooser.getSelectedFile().getPath();
                    projectPath = path;
                    // append extension if necessary
                    if (!projectPath.toLowerCase().endsWith(".xml")) {
                        // The check is case-insensitive, so "report" becomes "report.xml" while
                        // "report.XML" is kept as it is.
                        projectPath += ".xml";
                    }
                    // ask to replace existing file
                    int overwrite = JOptionPane.YES_OPTION;
                    // A new target file is created first so that canWrite below checks a real
                    // file. An existing file instead triggers the overwrite prompt.
                    File target = new File(projectPath);
                    if (!target.exists()) {
                        target.createNewFile();
                    } else {
                        overwrite = JOptionPane.showConfirmDialog(this, "Project file already exists.Would you like to overwrite it?", "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    }
                    // overwrite starts as YES_OPTION, so a newly created file is written without a
                    // prompt. Answering No leaves projectPath set to the chosen path even though
                    // nothing was written.
                    if (overwrite == JOptionPane.YES_OPTION) {
                        // When the file cannot be written, a warning names the path and the
                        // project is not saved.
                        if (target.canWrite()) {
                            ProjectData data = new ProjectData(canvas.getWidth(), canvas.getHeight(), canvas.getScale(), canvas.getProteins());
                            ProjectFile pf = new ProjectFile(projectPath);
                            pf.save(data);
                            // The title switches to the new path only after a successful write in
                            // this branch.
                            setTitle(appTitle + " - " + projectPath);
                            JOptionPane.showMessageDialog(this, "Project saved to  " + projectPath + "  successfully .");
                        } else {
                            String warning = projectPath + " is currently being used by other software,please close it and try again.";
                            JOptionPane.showMessageDialog(this, warning, "Warning", JOptionPane.WARNING_MESSAGE);
                        }
                    }
                }
            }
        } catch (java.awt.HeadlessException ex) {
        } catch (java.io.IOException ex) {
            JOptionPane.showMessageDialog(this, "Project could not be saved: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creates every widget, then wires the menus, popups, buttons and listeners, each listener
        // receiving this frame. It ends with pack(), which sizes the window from the preferred
        // size set in the constructor. It must run before anything touches canvasScroll,
        // componentList or the popups.
        canvasPopup = new javax.swing.JPopupMenu();
        editItem = new javax.swing.JMenuItem();
        addMenu = new javax.swing.JMenu();
        addProteinItem = new javax.swing.JMenuItem();
        addDomainItem = new javax.swing.JMenuItem();
        addSiteItem = new javax.swing.JMenuItem();
        addNoteItem = new javax.swing.JMenuItem();
        duplicateItem = new javax.swing.JMenuItem();
        deleteItem = new javax.swing.JMenuItem();
        popupMenuSeparator = new javax.swing.JPopupMenu.Separator();
        zoomInItem = new javax.swing.JMenuItem();
        zoomOutItem = new javax.swing.JMenuItem();
        fitWidthItem = new javax.swing.JMenuItem();
        popupSeparator = new javax.swing.JSeparator();
        saveProjectItem = new javax.swing.JMenuItem();
        exportImageComponentItem = new javax.swing.JMenuItem();
        componentPopup = new javax.swing.JPopupMenu();
        editComponentItem = new javax.swing.JMenuItem();
        duplicateComponentItem = new javax.swing.JMenuItem();
        moveMenu = new javax.swing.JMenu();
        moveUpItem = new javax.swing.JMenuItem();
        moveDownItem = new javax.swing.JMenuItem();
        deleteComponentItem = new javax.swing.JMenuItem();
        mainPanel = new javax.swing.JPanel();
        canvasScroll = new javax.swing.JScrollPane();
        consolePanel = new javax.swing.JPanel();
        proteinButton = new javax.swing.JButton();
        domainButton = new javax.swing.JButton();
        siteButton = new javax.swing.JButton();
        noteButton = new javax.swing.JButton();
        componentListScroll = new javax.swing.JScrollPane();
        componentList = new javax.swing.JList();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        newProjectItem = new javax.swing.JMenuItem();
        openProjectItem = new javax.swing.JMenuItem();
        saveItem = new javax.swing.JMenuItem();
        saveAsItem = new javax.swing.JMenuItem();
        exportImageMenuItem = new javax.swing.JMenuItem();
        exitItem = new javax.swing.JMenuItem();
        editMenu = new javax.swing.JMenu();
        addProteinMenuItem = new javax.swing.JMenuItem();
        addDomainMenuItem = new javax.swing.JMenuItem();
        addSiteMenuItem = new javax.swing.JMenuItem();
        addNoteMenuItem = new javax.swing.JMenuItem();
        toolsMenu = new javax.swing.JMenu();
        demoItem = new javax.swing.JMenuItem();
        batchExportItem = new javax.swing.JMenuItem();
        imageFormatItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        acknowledgementItem = new javax.swing.JMenuItem();
        citationItem = new javax.swing.JMenuItem();
        contactItem = new javax.swing.JMenuItem();
        checkUpdateItem = new javax.swing.JMenuItem();
        aboutItem = new javax.swing.JMenuItem();

        // The canvas popup, shown on right-click over a non-empty canvas, acts on the current list
        // selection through the listeners attached here.
        editItem.setText("Edit");
        editItem.addActionListener(new EditSelectedListener(this));
        canvasPopup.add(editItem);

        addMenu.setText("Add");

        addProteinItem.setText("Protein");
        addProteinItem.addActionListener(new AddProteinListener(this));
        addMenu.add(addProteinItem);

        addDomainItem.setText("Domain");
        addDomainItem.addActionListener(new AddDomainListener(this));
        addMenu.add(addDomainItem);

        addSiteItem.setText("Site");
        addSiteItem.addActionListener(new AddSiteListener(this));
        addMenu.add(addSiteItem);

        addNoteItem.setText("Note");
        addNoteItem.addActionListener(new AddNoteListener(this));
        addMenu.add(addNoteItem);

        canvasPopup.add(addMenu);

        duplicateItem.setText("Duplicate");
        duplicateItem.addActionListener(new DuplicateListener(this));
        canvasPopup.add(duplicateItem);

        deleteItem.setText("Delete");
        deleteItem.addActionListener(new DeleteListener(this));
        canvasPopup.add(deleteItem);
        canvasPopup.add(popupMenuSeparator);

        // Zoom in and zoom out take the plain Up and Down arrow keys, with no modifier.
        zoomInItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_UP, 0));
        zoomInItem.setText("Zoom In");
        zoomInItem.addActionListener(new ZoomInListener(this));
        canvasPopup.add(zoomInItem);

        zoomOutItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_DOWN, 0));
        zoomOutItem.setText("Zoom Out");
        zoomOutItem.addActionListener(new ZoomOutListener(this));
        canvasPopup.add(zoomOutItem);

        fitWidthItem.setText("Fit Width");
        fitWidthItem.addActionListener(new FitWidthListener(this));
        canvasPopup.add(fitWidthItem);
        canvasPopup.add(popupSeparator);

        saveProjectItem.setText("Save Project");
        saveProjectItem.addActionListener(new SaveProjectListener(this));
        canvasPopup.add(saveProjectItem);

        exportImageComponentItem.setText("Export Image");
        exportImageComponentItem.addActionListener(new ExportImageComponentListener(this));
        canvasPopup.add(exportImageComponentItem);

        // The component-list popup. Its Move submenu is enabled or disabled each time the popup is
        // shown.
        editComponentItem.setText("Edit");
        editComponentItem.addActionListener(new EditComponentListener(this));
        componentPopup.add(editComponentItem);

        duplicateComponentItem.setText("Duplicate");
        duplicateComponentItem.addActionListener(new DuplicateComponentListener(this));
        componentPopup.add(duplicateComponentItem);

        moveMenu.setText("Move");

        moveUpItem.setText("Up");
        moveUpItem.addActionListener(new MoveUpListener(this));
        moveMenu.add(moveUpItem);

        moveDownItem.setText("Down");
        moveDownItem.addActionListener(new MoveDownListener(this));
        moveMenu.add(moveDownItem);

        componentPopup.add(moveMenu);

        deleteComponentItem.setText("Delete");
        deleteComponentItem.addActionListener(new DeleteComponentListener(this));
        componentPopup.add(deleteComponentItem);

        // Closing the window does nothing by itself. The window listener added below receives the
        // close event instead, so an exit can be cancelled.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(" DOG 2.0");
        setIconImage(GuiUtil.iconImage);
        setMinimumSize(new java.awt.Dimension(800, 600));
        addWindowListener(new WindowCloseListener(this));

        mainPanel.setLayout(new java.awt.BorderLayout());

        // The canvas is the scroll pane's view, so its size, not the window size, sets the scroll
        // range. The wheel and mouse listeners sit on the canvas, so event coordinates are canvas
        // coordinates.
        canvasScroll.getViewport().add(canvas);
        canvasScroll.setBackground(new java.awt.Color(255, 255, 255));
        canvasScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Canvas", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
        canvas.addMouseWheelListener(new CanvasMouseWheelListener(this));
        canvas.addMouseListener(new CanvasMouseListener(this));

        mainPanel.add(canvasScroll, java.awt.BorderLayout.CENTER);

        consolePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Console", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
        consolePanel.setPreferredSize(new java.awt.Dimension(100, 70));

        proteinButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        proteinButton.setText("Protein");
        proteinButton.setMaximumSize(new java.awt.Dimension(200, 23));
        proteinButton.setPreferredSize(new java.awt.Dimension(150, 23));
        proteinButton.addActionListener(new AddProteinButtonListener(this));
        consolePanel.add(proteinButton);

        domainButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        domainButton.setText("Domain");
        domainButton.setMaximumSize(new java.awt.Dimension(200, 23));
        domainButton.setPreferredSize(new java.awt.Dimension(150, 23));
        domainButton.addActionListener(new AddDomainButtonListener(this));
        consolePanel.add(domainButton);

        siteButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        siteButton.setText("Site");
        siteButton.setMaximumSize(new java.awt.Dimension(200, 23));
        siteButton.setPreferredSize(new java.awt.Dimension(150, 23));
        siteButton.addActionListener(new AddSiteButtonListener(this));
        consolePanel.add(siteButton);

        noteButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        noteButton.setText("Note");
        noteButton.setMaximumSize(new java.awt.Dimension(200, 23));
        noteButton.setPreferredSize(new java.awt.Dimension(150, 23));
        noteButton.addActionListener(new AddNoteButtonListener(this));
        consolePanel.add(noteButton);

        // The add buttons sit under the canvas inside mainPanel. mainPanel fills the center of the
        // window and the component list takes the east side.
        mainPanel.add(consolePanel, java.awt.BorderLayout.SOUTH);

        getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

        componentListScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Component List", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14)));
        componentListScroll.setPreferredSize(new java.awt.Dimension(200, 100));

        componentList.setBackground(new java.awt.Color(255, 255, 224));
        // Binding the shared model means refreshComponentList updates the visible list without
        // touching the JList itself.
        componentList.setModel(componentListModel);
        componentList.addMouseListener(new ComponentListMouseListener(this));
        componentListScroll.setViewportView(componentList);

        getContentPane().add(componentListScroll, java.awt.BorderLayout.EAST);

        fileMenu.setText("File");

        // The File menu shortcuts are Ctrl+N, Ctrl+O, Ctrl+S, Ctrl+Shift+S, Ctrl+E and Alt+F4.
        newProjectItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.InputEvent.CTRL_MASK));
        newProjectItem.setText("New Project");
        newProjectItem.addActionListener(new NewProjectListener(this));
        fileMenu.add(newProjectItem);

        openProjectItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_MASK));
        openProjectItem.setText("Open Project");
        openProjectItem.addActionListener(new OpenProjectListener(this));
        fileMenu.add(openProjectItem);

        saveItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK));
        saveItem.setText("Save");
        saveItem.addActionListener(new SaveListener(this));
        fileMenu.add(saveItem);

        saveAsItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.SHIFT_MASK));
        saveAsItem.setText("Save As...");
        saveAsItem.addActionListener(new SaveAsListener(this));
        fileMenu.add(saveAsItem);

        exportImageMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.InputEvent.CTRL_MASK));
        exportImageMenuItem.setText("Export Image");
        exportImageMenuItem.addActionListener(new ExportImageListener(this));
        fileMenu.add(exportImageMenuItem);

        exitItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.ALT_MASK));
        exitItem.setText("Exit");
        exitItem.addActionListener(new ExitListener(this));
        fileMenu.add(exitItem);

        menuBar.add(fileMenu);

        editMenu.setText("Edit");

        addProteinMenuItem.setText("Add Protein");
        addProteinMenuItem.addActionListener(new AddProteinMenuListener(this));
        editMenu.add(addProteinMenuItem);

        addDomainMenuItem.setText("Add Domain");
        addDomainMenuItem.addActionListener(new AddDomainMenuListener(this));
        editMenu.add(addDomainMenuItem);

        addSiteMenuItem.setText("Add Site");
        addSiteMenuItem.addActionListener(new AddSiteMenuListener(this));
        editMenu.add(addSiteMenuItem);

        addNoteMenuItem.setText("Add Note");
        addNoteMenuItem.addActionListener(new AddNoteMenuListener(this));
        editMenu.add(addNoteMenuItem);

        menuBar.add(editMenu);

        toolsMenu.setText("Tools");

        demoItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_D, java.awt.event.InputEvent.CTRL_MASK));
        demoItem.setText("Demo");
        toolsMenu.add(demoItem);

        batchExportItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_B, java.awt.event.InputEvent.CTRL_MASK));
        batchExportItem.setText("Batch Export Images");
        batchExportItem.addActionListener(new BatchExportListener(this));
        toolsMenu.add(batchExportItem);

        imageFormatItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F, java.awt.event.InputEvent.CTRL_MASK));
        imageFormatItem.setText("Image Format");
        imageFormatItem.addActionListener(new ImageFormatListener(this));
        toolsMenu.add(imageFormatItem);

        menuBar.add(toolsMenu);

        helpMenu.setText("Help");

        acknowledgementItem.setText("Acknowledgement");
        acknowledgementItem.addActionListener(new AcknowledgementListener(this));
        helpMenu.add(acknowledgementItem);

        citationItem.setText("Citation");
        citationItem.addActionListener(new CitationListener(this));
        helpMenu.add(citationItem);

        contactItem.setText("Contact Us");
        contactItem.addActionListener(new ContactListener(this));
        helpMenu.add(contactItem);

        checkUpdateItem.setText("Check for update");
        checkUpdateItem.addActionListener(new CheckUpdateListener(this));
        helpMenu.add(checkUpdateItem);

        aboutItem.setText("About");
        aboutItem.addActionListener(new AboutListener(this));
        helpMenu.add(aboutItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        // Packing after the menu bar is set makes the bar's height count in the window layout.
        pack();
    }

    /**
     * The drag feedback callbacks do nothing. Whether to accept is decided only in drop, so any
     * drag is allowed over the window.
     */
    public void dragEnter(DropTargetDragEvent dtde) {
    }

    public void dragExit(DropTargetEvent dte) {
    }

    public void dragOver(DropTargetDragEvent dtde) {
    }

    /**
     * Before accepting a drop, it asks whether to save the current project. Cancel returns without
     * accepting or rejecting the drop. A file-list drop loads each file in turn; any other data
     * flavour is rejected.
     */
    public void drop(DropTargetDropEvent evt) {
        // confirm close existing project
        boolean proceed = false;
        if (this.canvas.getProteins().size() > 0) {
            int option = JOptionPane.showConfirmDialog(null, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (option == JOptionPane.YES_OPTION) {
                this.saveProject();
                proceed = true;
            } else if (option == JOptionPane.NO_OPTION) {
                proceed = true;
            }
        } else {
            proceed = true;
        }
        // When the user cancels, neither acceptDrop nor rejectDrop is called.
        if (proceed) {
            try {
                Transferable tr = evt.getTransferable();
                if (evt.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                    evt.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
                    // The file-list flavour delivers a java.util.List of File, so this cast
                    // matches the flavour checked above.
                    List<File> fileList = (List<File>) tr.getTransferData(DataFlavor.javaFileListFlavor);
                    Iterator<File> iterator = fileList.iterator();
                    // With several files, each is loaded in turn. projectPath ends as the last
                    // file's path, while the canvas shows the last file that held proteins, since
                    // loadProject skips files that yield none.
                    while (iterator.hasNext()) {
                        File file = iterator.next();
                        String path = file.getAbsolutePath();
                        projectPath = path;
                        ProjectFile pf = new ProjectFile(projectPath);
                        ProjectData data = pf.load();
                        this.loadProject(data, projectPath);
                    }
                    // The drop is reported complete only after every file has been loaded. An
                    // IOException or UnsupportedFlavorException skips this call and only prints a
                    // stack trace.
                    evt.dropComplete(true);
                } else {
                    evt.rejectDrop();
                }
            } catch (IOException io) {
                io.printStackTrace();
            } catch (UnsupportedFlavorException ufe) {
                ufe.printStackTrace();
            }
        }
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // With a command-line argument, the frame is built and shown on the calling thread with
        // that project loaded. Without one, FrameLauncher is posted to the AWT event queue.
        if (args.length > 0) {
            GuiUtil.show(new DOGFrame(args[0]));
        } else {
            /* Create and display the form */
            java.awt.EventQueue.invokeLater(new FrameLauncher());
        }
    }

    // event handlers

    void editItemActionPerformed(ActionEvent evt) {
        // Edits only when a row is selected, since editSelectedComponent takes its target from the
        // selection.
        if (!componentList.isSelectionEmpty()) {
            editSelectedComponent();
        }
    }

    /**
     * With proteins present, the new protein is offered 100 above the current one and becomes the
     * selected, last protein. For example, a current Y of 300 opens the dialog at 200. On an empty
     * canvas this falls back to starting a new project.
     */
    void addProteinItemActionPerformed(ActionEvent evt) {
        if (canvas.getProteins().size() > 0) {
            // place the new protein above the current one
            ProteinDialog dialog = new ProteinDialog(this, " New Protein", true);
            dialog.setY(canvas.getCurrentY() - 100);
            GuiUtil.show(dialog);
            Protein p = dialog.getProtein();
            if (p != null) {
                canvas.getProteins().add(p);
                canvas.setSelectedProtein(canvas.getProteins().size() - 1);
                canvas.setCurrentY(p.getY());
                canvas.repaint();
                refreshComponentList();
            }
        } else {
            // The canvas and list are reset before newProject, which only adds to the existing
            // list.
            canvas.setProteins(new LinkedList<Protein>());
            canvas.repaint();
            componentListModel.clear();
            newProject();
        }
    }

    /**
     * An empty canvas first offers to create a protein. Even when that succeeds, the method
     * returns without opening the domain dialog, so the domain has to be added again.
     */
    void addDomainItemActionPerformed(ActionEvent evt) {
        if (canvas.getProteins().size() == 0) {
            int option = JOptionPane.showConfirmDialog(null, "Please new a protein first.", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (option == JOptionPane.OK_OPTION) {
                newProject();
            }
            return;
        }
        addComponentFromDialog(new DomainDialog(this, " Add Domain", true));
    }

    void addSiteItemActionPerformed(ActionEvent evt) {
        if (canvas.getProteins().size() == 0) {
            int option = JOptionPane.showConfirmDialog(null, "Please new a protein first.", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (option == JOptionPane.OK_OPTION) {
                newProject();
            }
            return;
        }
        addComponentFromDialog(new SiteDialog(this, " Add Site", true));
    }

    void addNoteItemActionPerformed(ActionEvent evt) {
        if (canvas.getProteins().size() == 0) {
            int option = JOptionPane.showConfirmDialog(null, "Please new a protein first.", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (option == JOptionPane.OK_OPTION) {
                newProject();
            }
            return;
        }
        addComponentFromDialog(new NoteDialog(this, " Add Note", true));
    }

    /**
     * Duplicates the selected row. A protein copy is placed 100 above the original. Copies of
     * domains, sites and notes are appended to the same protein, and only those three types are
     * copied.
     */
    void duplicateItemActionPerformed(ActionEvent evt) {
        if (!componentList.isSelectionEmpty()) {
            try {
                Protein protein = findProteinAt(componentList.getSelectedIndex());
                int index = protein.getSelectedComponent();
                // duplicate protein
                if (index == -1) {
                    // The copy is appended to the end of the protein list, so its row comes after
                    // all existing rows.
                    Protein copy = (Protein) protein.clone();
                    copy.setY(protein.getY() - 100);
                    canvas.getProteins().add(copy);
                } // duplicate component
                else {
                    LinkedList<ProteinComponent> pcs = protein.getComponents();
                    ProteinComponent pc = pcs.get(index);
                    if (pc.getType() == ComponentType.Domain) {
                        ProteinComponent copy = (ProteinComponent) pc.clone();
                        // The domain copy starts 10 after the original ends and keeps its length.
                        // For example, a domain from 50 to 80 gives a copy from 90 to 2*80+10-50 =
                        // 120, so both are 30 long.
                        copy.setStart(pc.getEnd() + 10);
                        copy.setEnd(2 * pc.getEnd() + 10 - pc.getStart());
                        pcs.add(copy);
                    } else if (pc.getType() == ComponentType.Site) {
                        ProteinComponent copy = (ProteinComponent) pc.clone();
                        // Sites and notes are shifted 30 to the right, and their start and end
                        // move by the same amount.
                        copy.setStart(pc.getStart() + 30);
                        copy.setEnd(pc.getEnd() + 30);
                        pcs.add(copy);
                    } else if (pc.getType() == ComponentType.Note) {
                        ProteinComponent copy = (ProteinComponent) pc.clone();
                        copy.setStart(pc.getStart() + 30);
                        copy.setEnd(pc.getEnd() + 30);
                        pcs.add(copy);
                    }
                }
                canvas.repaint();
                refreshComponentList();
            } catch (java.lang.CloneNotSupportedException ex) {
                Logger.getLogger(DOGFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Removes the selected row, walking rows in refreshComponentList order. Deleting a protein row
     * removes the protein together with all its components. Deleting a component row removes only
     * that component.
     */
    void deleteItemActionPerformed(ActionEvent evt) {
        if (!componentList.isSelectionEmpty()) {
            int index = componentList.getSelectedIndex();
            int k = 0;
            LinkedList<Protein> proteins = canvas.getProteins();
            for (int i = 0; i < proteins.size(); i++) {
                Protein protein = proteins.get(i);
                if (index == k) {
                    proteins.remove(i);
                    canvas.repaint();
                    refreshComponentList();
                    return;
                }
                k++;
                boolean removed = false;
                LinkedList<ProteinComponent> pcs = protein.getComponents();
                for (int j = 0; j < pcs.size(); j++) {
                    if (index == k) {
                        pcs.remove(j);
                        canvas.repaint();
                        refreshComponentList();
                        removed = true;
                        break;
                    }
                    k++;
                }
                if (removed) {
                    return;
                }
            }
        }
    }

    /**
     * canvas.zoomIn decides the step. After it, the viewport is moved to a quarter of the new
     * canvas size when the canvas is wider than the scroll pane, as loadProject does.
     */
    void zoomInItemActionPerformed(ActionEvent evt) {
        canvas.zoomIn();
        if (canvas.getWidth() > canvasScroll.getWidth()) {
            canvasScroll.getViewport().setViewPosition(
                    new Point(canvas.getWidth() / 4, canvas.getHeight() / 4));
        }
    }

    void zoomOutItemActionPerformed(ActionEvent evt) {
        canvas.zoomOut();
        if (canvas.getWidth() > canvasScroll.getWidth()) {
            canvasScroll.getViewport().setViewPosition(
                    new Point(canvas.getWidth() / 4, canvas.getHeight() / 4));
        }
    }

    /**
     * Steps the scale until a width of 700 times the scale crosses the scroll pane width. Each
     * decreaseScale or increaseScale call must change the scale, or the loop never ends.
     * Afterwards the canvas is sized 50 smaller than the scroll pane in each direction; for
     * example, a 900x600 pane gives an 850x550 canvas.
     */
    void fitWidthItemActionPerformed(ActionEvent evt) {
        // scale until the drawing width matches the visible width
        if (700.0F * canvas.getScale() > canvasScroll.getWidth()) {
            while (700.0F * canvas.getScale() > canvasScroll.getWidth()) {
                canvas.decreaseScale();
            }
        } else {
            while (700.0F * canvas.getScale() < canvasScroll.getWidth()) {
                canvas.increaseScale();
            }
        }
        Dimension size = new Dimension(canvasScroll.getWidth() - 50, canvasScroll.getHeight() - 50);
        canvas.setSize(size);
        canvas.setPreferredSize(size);
        canvas.repaint();
    }

    void saveProjectItemActionPerformed(ActionEvent evt) {
        saveProject();
    }

    /**
     * Opens the export dialog on the live canvas with imageDirectory as passed.
     */
    void exportImageComponentItemActionPerformed(ActionEvent evt) {
        GuiUtil.show(new ExportImageDialog(canvas, imageDirectory, this, true));
    }

    void editComponentItemActionPerformed(ActionEvent evt) {
        if (!componentList.isSelectionEmpty()) {
            editSelectedComponent();
        }
    }

    /**
     * Swaps the selected component with the one after it, which moves its row down by one. For
     * example, [a, b, c] with b selected becomes [a, c, b]. A protein row (index -1) and the last
     * component are left unchanged.
     */
    void moveDownItemActionPerformed(ActionEvent evt) {
        if (!componentList.isSelectionEmpty()) {
            Protein protein = findProteinAt(componentList.getSelectedIndex());
            int index = protein.getSelectedComponent();
            LinkedList<ProteinComponent> pcs = protein.getComponents();
            if (index >= 0 && index < pcs.size() - 1) {
                ProteinComponent next = pcs.get(index + 1);
                pcs.set(index + 1, pcs.get(index));
                pcs.set(index, next);
                canvas.repaint();
                refreshComponentList();
            }
        }
    }

    /**
     * Swaps the selected component with the one before it, which moves its row up by one. A
     * protein row (index -1) and the first component are left unchanged.
     */
    void moveUpItemActionPerformed(ActionEvent evt) {
        if (!componentList.isSelectionEmpty()) {
            Protein protein = findProteinAt(componentList.getSelectedIndex());
            int index = protein.getSelectedComponent();
            LinkedList<ProteinComponent> pcs = protein.getComponents();
            if (index > 0) {
                ProteinComponent previous = pcs.get(index - 1);
                pcs.set(index - 1, pcs.get(index));
                pcs.set(index, previous);
                canvas.repaint();
                refreshComponentList();
            }
        }
    }

    void formWindowClosing(WindowEvent evt) {
        confirmExit();
    }

    /**
     * A negative wheel rotation, the wheel moved away from the user, zooms in; any other value
     * zooms out. The viewport is then repositioned as in the zoom handlers.
     */
    void canvasMouseWheelMoved(MouseWheelEvent evt) {
        if (evt.getWheelRotation() < 0) {
            canvas.zoomIn();
        } else {
            canvas.zoomOut();
        }
        if (canvas.getWidth() > canvasScroll.getWidth()) {
            canvasScroll.getViewport().setViewPosition(
                    new Point(canvas.getWidth() / 4, canvas.getHeight() / 4));
        }
    }

    void canvasMouseClicked(MouseEvent evt) {
        if (SwingUtilities.isLeftMouseButton(evt) && evt.getClickCount() == 2) {
            // coordinates relative to the canvas center
            int xpos = evt.getX() - canvas.getWidth() / 2;
            // The click is converted to canvas-center coordinates, the same frame that
            // selectComponentAt uses for hit testing.
            int ypos = evt.getY() - canvas.getHeight() / 2;
            // Only a left double-click edits. Proteins are tested in list order, and the first
            // protein whose component or body contains the point is edited. No other protein is
            // tested after that.
            LinkedList<Protein> proteins = canvas.getProteins();
            for (Protein protein : proteins) {
                boolean found = false;
                LinkedList<ProteinComponent> pcs = protein.getComponents();
                // topmost component first
                for (int j = pcs.size() - 1; j >= 0; j--) {
                    ProteinComponent pc = pcs.get(j);
                    if (!pc.getShape().contains(xpos, ypos)) {
                        continue;
                    }
                    found = true;
                    ComponentDialog dialog = null;
                    if (pc.getType() == ComponentType.Domain) {
                        dialog = new DomainDialog(this, " Edit Domain", true);
                    } else if (pc.getType() == ComponentType.Site) {
                        dialog = new SiteDialog(this, " Edit Site", true);
                    } else if (pc.getType() == ComponentType.Note) {
                        dialog = new NoteDialog(this, " Edit Note", true);
                    }
                    dialog.setProteinComponent(pc);
                    GuiUtil.show(dialog);
                    if (dialog.getProteinComponent() != null) {
                        pcs.set(j, dialog.getProteinComponent());
                        canvas.repaint();
                        refreshComponentList();
                    }
                    break;
                }
                // The protein body is edited only when none of its components was hit, so a
                // component drawn over the protein takes precedence.
                if (!found && protein.getShape().contains(xpos, ypos)) {
                    ProteinDialog pd = new ProteinDialog(this, "Edit Protein", true);
                    pd.setProtein(protein);
                    GuiUtil.show(pd);
                    Protein modified = pd.getProtein();
                    if (modified != null) {
                        protein.setY(modified.getY());
                        protein.setInfo(modified.getInfo());
                        protein.setColor(modified.getColor());
                        protein.setShape(modified.getShape());
                        protein.setLength(modified.getLength());
                        canvas.repaint();
                        refreshComponentList();
                    }
                    found = true;
                }
                if (found) {
                    return;
                }
            }
        }
    }

    /**
     * Left and right presses both select what is under the pointer. A right press does so before
     * the popup opens, so popup actions act on the clicked item.
     */
    void canvasMousePressed(MouseEvent evt) {
        if (SwingUtilities.isLeftMouseButton(evt)) {
            selectComponentAt(evt.getX() - canvas.getWidth() / 2, evt.getY() - canvas.getHeight() / 2);
        }
        if (SwingUtilities.isRightMouseButton(evt)) {
            selectComponentAt(evt.getX() - canvas.getWidth() / 2, evt.getY() - canvas.getHeight() / 2);
            // The canvas popup is shown only when there is something to act on.
            if (canvas.getProteins().size() > 0) {
                canvasPopup.show(evt.getComponent(), evt.getX(), evt.getY());
            }
        }
    }

    /**
     * A left double-click on a selected row edits it, the same as the Edit menu items.
     */
    void componentListMouseClicked(MouseEvent evt) {
        if (SwingUtilities.isLeftMouseButton(evt) && evt.getClickCount() == 2 && !componentList.isSelectionEmpty()) {
            editSelectedComponent();
        }
    }

    /**
     * On any press with a row selected, a clone of that row's protein goes to Clipboard.protein.
     * Through findProteinAt this also marks the protein's selected component. A right press then
     * shows the component popup.
     */
    void componentListMousePressed(MouseEvent evt) {
        if (!componentList.isSelectionEmpty()) {
            try {
                Clipboard.protein = (Protein) findProteinAt(componentList.getSelectedIndex()).clone();
                if (SwingUtilities.isRightMouseButton(evt)) {
                    componentPopup.show(evt.getComponent(), evt.getX(), evt.getY());
                    // only components can be moved
                    if (String.valueOf(componentList.getSelectedValue()).contains(">> ")) {
                        // Move is enabled only for component rows, identified by the ">> " marker
                        // that refreshComponentList adds.
                        moveMenu.setEnabled(true);
                    } else {
                        moveMenu.setEnabled(false);
                    }
                }
            } catch (java.lang.CloneNotSupportedException ex) {
                Logger.getLogger(DOGFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Yes saves and then clears, No clears without saving, and Cancel keeps the current project.
     * After clearing, newProject asks for the first protein.
     */
    void newProjectItemActionPerformed(ActionEvent evt) {
        // confirm close existing project
        boolean proceed = false;
        if (canvas.getProteins().size() > 0) {
            int option = JOptionPane.showConfirmDialog(null, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (option == JOptionPane.YES_OPTION) {
                this.saveProject();
                proceed = true;
            } else if (option == JOptionPane.NO_OPTION) {
                proceed = true;
            }
        } else {
            proceed = true;
        }
        if (proceed) {
            canvas.setProteins(new LinkedList<Protein>());
            canvas.repaint();
            componentListModel.clear();
            newProject();
        }
    }

    /**
     * Uses the same save prompt as a new project. Cancel keeps the current project and does not
     * open the chooser.
     */
    void openProjectItemActionPerformed(ActionEvent evt) {
        // confirm close existing project
        if (canvas.getProteins().size() > 0) {
            int option = JOptionPane.showConfirmDialog(null, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (option == JOptionPane.YES_OPTION) {
                this.saveProject();
                this.openProject();
            } else if (option == JOptionPane.NO_OPTION) {
                this.openProject();
            }
        } else {
            this.openProject();
        }
    }

    void saveItemActionPerformed(ActionEvent evt) {
        saveProject();
    }

    /**
     * Clears projectPath so that saveProject always asks for a file.
     */
    void saveAsItemActionPerformed(ActionEvent evt) {
        projectPath = "";
        saveProject();
    }

    void exitItemActionPerformed(ActionEvent evt) {
        confirmExit();
    }

    void batchExportItemActionPerformed(ActionEvent evt) {
        GuiUtil.show(new BatchOutputJDialog(this, true));
    }

    void imageFormatItemActionPerformed(ActionEvent evt) {
        GuiUtil.show(new ImageFormatDialog(this, true));
    }

    void acknowledgementItemActionPerformed(ActionEvent evt) {
        GuiUtil.show(new AcknowledgementDialog(this, true));
    }

    /**
     * The citation page is loaded from a resource path on the classpath.
     */
    void citationItemActionPerformed(ActionEvent evt) {
        GuiUtil.show(new HtmlDialog(this, true, "/gui/dog2/citation.html"));
    }

    void contactItemActionPerformed(ActionEvent evt) {
        GuiUtil.show(new ContactDialog(this, true));
    }

    /**
     * If the launcher call throws IOException, a stack trace is printed and an error dialog is
     * shown. The answer to that dialog is not used.
     */
    void checkUpdateItemActionPerformed(ActionEvent evt) {
        try {
            ApplicationLauncher.launchApplication("265", null, false, null);
        } catch (IOException ex) {
            ex.printStackTrace();
            JOptionPane.showConfirmDialog(this, "Could not launch installer application.", "Error", JOptionPane.YES_NO_OPTION);
        }
    }

    void aboutItemActionPerformed(ActionEvent evt) {
        GuiUtil.show(new AboutDialog(this, true, 2));
    }

    // components

    private javax.swing.JMenuItem aboutItem;
    private javax.swing.JMenuItem acknowledgementItem;
    private javax.swing.JMenuItem addDomainItem;
    private javax.swing.JMenu addMenu;
    private javax.swing.JMenuItem addNoteItem;
    private javax.swing.JMenuItem addProteinItem;
    private javax.swing.JMenuItem addSiteItem;
    private javax.swing.JMenuItem batchExportItem;
    /**
     * canvasScroll, componentList, both popups and moveMenu are package-visible, unlike the other
     * widgets.
     */
    javax.swing.JScrollPane canvasScroll;
    private javax.swing.JMenuItem citationItem;
    private javax.swing.JScrollPane componentListScroll;
    private javax.swing.JPanel consolePanel;
    private javax.swing.JMenuItem contactItem;
    private javax.swing.JMenuItem deleteItem;
    private javax.swing.JMenuItem deleteComponentItem;
    private javax.swing.JMenuItem demoItem;
    private javax.swing.JButton domainButton;
    private javax.swing.JMenuItem addDomainMenuItem;
    private javax.swing.JMenuItem duplicateItem;
    private javax.swing.JMenuItem duplicateComponentItem;
    private javax.swing.JMenuItem editItem;
    private javax.swing.JMenu editMenu;
    private javax.swing.JMenuItem editComponentItem;
    private javax.swing.JMenuItem exitItem;
    private javax.swing.JMenuItem exportImageComponentItem;
    private javax.swing.JMenuItem exportImageMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenuItem fitWidthItem;
    private javax.swing.JMenuItem imageFormatItem;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JSeparator popupSeparator;
    private javax.swing.JPopupMenu.Separator popupMenuSeparator;
    javax.swing.JList componentList;
    javax.swing.JPopupMenu componentPopup;
    private javax.swing.JMenuItem checkUpdateItem;
    javax.swing.JPopupMenu canvasPopup;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenuItem moveDownItem;
    javax.swing.JMenu moveMenu;
    private javax.swing.JMenuItem moveUpItem;
    private javax.swing.JMenuItem newProjectItem;
    private javax.swing.JButton noteButton;
    private javax.swing.JMenuItem addNoteMenuItem;
    private javax.swing.JMenuItem openProjectItem;
    private javax.swing.JButton proteinButton;
    private javax.swing.JMenuItem addProteinMenuItem;
    private javax.swing.JMenuItem saveAsItem;
    private javax.swing.JMenuItem saveItem;
    private javax.swing.JMenuItem saveProjectItem;
    private javax.swing.JButton siteButton;
    private javax.swing.JMenuItem addSiteMenuItem;
    private javax.swing.JMenu toolsMenu;
    private javax.swing.JMenuItem zoomInItem;
    private javax.swing.JMenuItem zoomOutItem;

}
