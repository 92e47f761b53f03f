/*
 * Reads and writes a project as XML with the JDK's DOM:
 * <project width height scale> holds <protein color info y length> elements, each holding
 * <component type start end color info> elements. Colours are stored as RGB integers.
 */
package gui.dog2;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProjectFile {

    private final String path;

    public ProjectFile(String path) {
        this.path = path;
    }

    public void save(ProjectData data) throws IOException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("project");
            root.setAttribute("width", String.valueOf(data.getWidth()));
            root.setAttribute("height", String.valueOf(data.getHeight()));
            root.setAttribute("scale", String.valueOf(data.getScale()));
            doc.appendChild(root);
            for (Protein p : data.getProteins()) {
                Element pe = doc.createElement("protein");
                pe.setAttribute("color", String.valueOf(p.getColor().getRGB()));
                pe.setAttribute("info", p.getInfo());
                pe.setAttribute("y", String.valueOf(p.getY()));
                pe.setAttribute("length", String.valueOf(p.getLength()));
                root.appendChild(pe);
                for (ProteinComponent pc : p.getComponents()) {
                    Element ce = doc.createElement("component");
                    ce.setAttribute("type", pc.getType().name());
                    ce.setAttribute("start", String.valueOf(pc.getStart()));
                    ce.setAttribute("end", String.valueOf(pc.getEnd()));
                    ce.setAttribute("color", String.valueOf(pc.getColor().getRGB()));
                    ce.setAttribute("info", pc.getInfo());
                    pe.appendChild(ce);
                }
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(new File(path)));
        } catch (Exception ex) {
            throw new IOException("Could not write project " + path, ex);
        }
    }

    /**
     * Returns null for anything that is not a readable project file: a missing file, a file that
     * is not XML, or XML of another kind.
     */
    public ProjectData load() {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(path)).getDocumentElement();
            if (!root.getTagName().equals("project")) {
                return null;
            }
            LinkedList<Protein> proteins = new LinkedList<Protein>();
            NodeList pl = root.getElementsByTagName("protein");
            for (int i = 0; i < pl.getLength(); i++) {
                Element pe = (Element) pl.item(i);
                Protein p = new Protein(new Color(Integer.parseInt(pe.getAttribute("color"))),
                        pe.getAttribute("info"), Integer.parseInt(pe.getAttribute("y")),
                        Integer.parseInt(pe.getAttribute("length")));
                NodeList cl = pe.getElementsByTagName("component");
                for (int j = 0; j < cl.getLength(); j++) {
                    Element ce = (Element) cl.item(j);
                    p.getComponents().add(new ProteinComponent(
                            ComponentType.valueOf(ce.getAttribute("type")),
                            Integer.parseInt(ce.getAttribute("start")),
                            Integer.parseInt(ce.getAttribute("end")),
                            new Color(Integer.parseInt(ce.getAttribute("color"))),
                            ce.getAttribute("info")));
                }
                proteins.add(p);
            }
            return new ProjectData(Integer.parseInt(root.getAttribute("width")),
                    Integer.parseInt(root.getAttribute("height")),
                    Float.parseFloat(root.getAttribute("scale")), proteins);
        } catch (Exception ex) {
            return null;
        }
    }
}
