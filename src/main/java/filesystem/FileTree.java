/*
 * Shows one filesystem path as a JTree that runs from the path's first component down to the
 * target directory, listing subdirectories only and loading them lazily. The String constructor
 * splits the path, builds each cumulative prefix, makes one node per component, chains them under
 * the root and expands them. A directory that has not been fully listed holds just its first
 * subdirectory, so it shows an expand handle. Expanding it lists everything and drops its
 * siblings, and collapsing relists it from disk; both store the event's path in the field path.
 */
package filesystem;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class FileTree extends JTree {

  public TreePath path;

  protected static class FileTreeNode extends DefaultMutableTreeNode implements Cloneable {

    protected String name;

    protected String fullName;

    protected boolean populated;

    /**
     * True when the node holds only the first subdirectory found by a non-descending pass; the
     * next call removes it before listing.
     */
    protected boolean interim;

    protected boolean isDir;

    /**
     * With separator "/", parent "/" and name "home" give "/home", and parent "/home" with "user"
     * gives "/home/user". A missing file throws FileNotFoundException, and anything that is
     * neither a directory nor a regular file is treated as a directory.
     */
    public FileTreeNode(String parent, String name) throws SecurityException, FileNotFoundException {
      this.name = name;
      if (parent == null) {
        fullName = name;
      } else if (parent.charAt(parent.length() - 1) == File.separatorChar) {
        fullName = parent + name;
      } else {
        fullName = parent + File.separator + name;
      }
      File f = new File(fullName);
      if (!f.exists()) {
        throw new FileNotFoundException("File " + fullName + " does not exist");
      }
      isDir = f.isDirectory();
      if (!isDir && !f.isFile()) {
        isDir = true;
      }
    }

    public boolean isLeaf() {
      return !isDir;
    }

    public boolean getAllowsChildren() {
      return isDir;
    }

    public String toString() {
      return name;
    }

    public FileTreeNode copy() {
      return (FileTreeNode) clone();

    }

    /**
     * Adds the subdirectories as children. Without descending only one
     * placeholder child is added, so the node shows as expandable.
     */
    boolean populateDirectories(boolean descend) {
      boolean addedNodes = false;

      if (!populated) {
        File f;
        try {
          f = new File(fullName);
        } catch (SecurityException e) {
          populated = true;
          return false;
        }

        if (interim) { // remove dummy node
          removeAllChildren();
          interim = false;
        }

        // list() gives null when the path cannot be listed as a directory; the node is then marked
        // done with no children.
        String[] names = f.list();
        if (names == null) {
          populated = true;
          return false;
        }
        for (int i = 0; i < names.length; i++) {
          String name = names[i];
          File d = new File(fullName, name);
          try {
            if (d.isDirectory()) {
              FileTreeNode node = new FileTreeNode(fullName, name);
              add(node);
              // With descend, each child gets a non-descending pass so it shows a handle if it has
              // any subdirectory; without descend the loop stops at the first subdirectory.
              if (descend) {
                node.populateDirectories(false);
              }

              addedNodes = true;

              if (!descend) {
                break;
              }
            }
          } catch (Throwable t) {
          } // protect against SecurityExceptions
        }

        // Returns before setting populated, so a later descending call clears the interim child
        // and lists everything; a pass that finds no subdirectory marks the node fully listed.
        if (!descend && addedNodes) {
          interim = true;
          return addedNodes;
        }

        populated = true;
      }
      return addedNodes;
    }
  }

  protected class TreeExpansionHandler implements TreeExpansionListener {

    /**
     * Only for a node not yet fully listed: the parent keeps just this node, the node is filled
     * completely, and nodeStructureChanged makes the view redraw both levels.
     */
    public void treeExpanded(TreeExpansionEvent evt) {
      path = evt.getPath();
      JTree tree = (JTree) evt.getSource();
      FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
      if (!node.populated) {
        FileTreeNode parent = (FileTreeNode) node.getParent();
        parent.removeAllChildren();
        parent.add(node);
        ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(parent);
        if (node.populateDirectories(true)) {
          ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
        }
      }
    }

    /**
     * Clearing populated and the children before relisting makes the view show the directory's
     * current subdirectories.
     */
    public void treeCollapsed(TreeExpansionEvent evt) {
      path = evt.getPath();
      JTree tree = (JTree) evt.getSource();
      FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
      node.populated = false;
      node.removeAllChildren();
      if (node.populateDirectories(true)) {
        ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
      }
    }

  }

  public FileTree() {
  }

  public FileTree(Object value[]) {
    super(value);
  }

  /**
   * @param pathName
   */
  public FileTree(String pathName) {
    super((TreeModel) null);

    putClientProperty("JTree.lineStyle", "Angled");
    try {
      // With separator "/", "/home/user/docs" splits into "/home", "user", "docs", and createPaths
      // gives "/home/", "/home/user", "/home/user/docs"; the root is "/home/" and nodes holds user
      // and docs.
      String[] paths = findSubPaths(pathName);
      String[] subPaths = createPaths(paths);
      FileTreeNode rootNode = new FileTreeNode(null, paths[0] + File.separator);
      FileTreeNode[] nodes = new FileTreeNode[subPaths.length - 1];
      nodes = createNodes(subPaths, paths);
      // createNodes stops at the first missing component and leaves the rest null, so a null last
      // entry means the full path was not found.
      if (nodes[nodes.length - 1] == null) {
        throw new FileNotFoundException("File " + subPaths[subPaths.length - 1] + " does not exist");
      }
      rootNode.add(linkNodes(nodes));
      setModel(new DefaultTreeModel(rootNode));

      // Every chain node but the deepest has exactly one child, so row i is nodes[i-1] and
      // expanding rows in order opens the chain down to the target.
      for (int i = 1; i <= nodes.length; i++) {
        expandRow(i);
      }
    } catch (FileNotFoundException e) {
      System.out.println(e);
    }

    // Registered after the initial expansions, so those neither prune siblings nor relist nodes.
    addTreeExpansionListener(new TreeExpansionHandler());

  }

  public FileTree(Hashtable value) {
    super(value);
  }

  public FileTree(Vector value) {
    super(value);
  }

  public FileTree(TreeModel newModel) {
    super(newModel);
  }

  public FileTree(TreeNode root) {
    super(root);
  }

  public FileTree(TreeNode root, boolean asksAllowsChildren) {
    super(root, asksAllowsChildren);
  }

  /**
   * @param subPaths
   * @param paths
   * @return
   */
  public FileTreeNode[] createNodes(String[] subPaths, String[] paths) {
    FileTreeNode[] nodes = new FileTreeNode[subPaths.length - 1];

    try {
      for (int i = 1; i < subPaths.length; i++) {
        nodes[i - 1] = new FileTreeNode(subPaths[i - 1], paths[i]);
      }

    } catch (FileNotFoundException e) {
      System.out.println(e);
    }
    return nodes;

  }

  public String[] createPaths(String[] paths) {
    // The separator is added to the first entry only after the loop, so later entries do not
    // contain it twice.
    String[] subPaths = new String[paths.length];
    subPaths[0] = paths[0];
    for (int i = 1; i < subPaths.length; i++) {
      subPaths[i] = subPaths[i - 1] + File.separator + paths[i];
    }
    subPaths[0] += File.separator;
    return subPaths;
  }

  /**
   * Splits the path name at each separator; a leading separator stays in the first part.
   * 
   * @param pathName
   * @return
   */
  public String[] findSubPaths(String pathName) {
    // For "/a/b" the parts are "/a" and "b"; a trailing separator yields an empty last part.
    int index = 0;
    Vector v = new Vector();
    StringBuffer strBuffer = new StringBuffer(pathName);

    for (int i = 0; i < strBuffer.length(); i++) {
      if (strBuffer.charAt(i) == File.separatorChar) {
        if (i != 0) {
          v.addElement(pathName.substring(index, i));
          index = i + 1;
        }
      }
    }
    v.addElement(pathName.substring(index, strBuffer.length()));
    String[] subPaths = new String[v.size()];
    for (int j = 0; j < v.size(); j++) {
      subPaths[j] = (String) v.elementAt(j);
    }
    return subPaths;
  }

  public String getPathName(TreePath path) {
    if (path == null) {
      return null;
    }
    Object o = path.getLastPathComponent();
    if (o instanceof FileTreeNode) {
      return ((FileTreeNode) o).fullName;
    } else {
      return null;
    }
  }

  /**
   * @param nodes
   */
  public FileTreeNode linkNodes(FileTreeNode[] nodes) {
    // Only the deepest node is listed, so the target shows its subdirectories while each ancestor
    // holds just the next chain node.
    nodes[nodes.length - 1].populateDirectories(true);
    for (int i = nodes.length - 1; i > 0; i--) {
      nodes[i - 1].add(nodes[i]);
    }
    return nodes[0];
  }

  /**
   * @param args
   */
  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

      FileTree fileTree = new FileTree("C:" + File.separator + "WINDOWS" + File.separator + "DESKTOP");

      JFrame f = new JFrame();
      JPanel p = new JPanel();
      fileTree.setSize(200, 200);
      JScrollPane sp = new JScrollPane(fileTree);
      sp.setSize(200, 200);
      p.add(sp);
      f.getContentPane().add(p);
      f.setSize(300, 300);

      // Centers the frame after clamping its size to the screen so the offsets stay non-negative.
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = f.getSize();

      if (frameSize.height > screenSize.height) {
        frameSize.height = screenSize.height;
      }
      if (frameSize.width > screenSize.width) {
        frameSize.width = screenSize.width;
      }
      f.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
      f.addWindowListener(new WindowAdapter() {
        public void windowClosed(WindowEvent e) {
          System.exit(0);
        }
      });
      f.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of MainWin");
      exception.printStackTrace(System.out);
    }
  }

}
