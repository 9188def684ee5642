package internet;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class HTMLTemplateFileFilter extends FileFilter {

    //Accept all directories and all files whose name contains ".htx".
    @Override
    public boolean accept(File file) {
        // Matches ".htx" anywhere in the name, not only as the extension.
        if (file.getName().indexOf(".htx") >= 0) {
            return true;
        }

        // Directories are accepted so the user can browse into them.
        if (file.isDirectory())
            return true;

        return false;
    }

    //The description of this filter
    @Override
    public String getDescription() {
        return "Weather HTML Template File";
    }

    public static void main(String[] args) {

    }

}
