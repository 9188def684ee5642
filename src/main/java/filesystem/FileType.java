/*
 * Filters files for a Swing file chooser: every directory passes so the user can navigate, and a
 * regular file passes only when its name ends with one of the registered suffixes, compared
 * case-sensitively by endsWith. With no suffixes registered, only directories pass.
 */
package filesystem;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

public class FileType extends FileFilter {

	private String description = new String();

	/**
	 * A dot is matched only if it is part of the added string, so "txt" also accepts a name such
	 * as "notetxt".
	 */
	private Vector fileExtension = new Vector();

	/**
	 * @param file
	 * @return
	 */
	public boolean accept(File file) {
		// if is possible to get inside the directory, accepts it
		if (file.isDirectory())
			return true;

		for (int i = 0; i < fileExtension.size(); i++) {
			if (file.isFile() && file.getName().endsWith((String) fileExtension.elementAt(i)))
				return true;
		}

		return false;
	}

	/**
	 * @param extension
	 */
	public void addExtension(String extension) {
		fileExtension.addElement(extension);
	}

	/**
	 * @return
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException {
		FileType fType = new FileType();
		java.io.File f = new java.io.File("C:\\WINDOWS\\DESKTOP\\MyFile2.txt");
		f.createNewFile();

		System.out.println(f.getName() + " " + f.isFile());
		System.out.println(fType.accept(f));
		fType.addExtension(".txt");
		fType.addExtension(".java");
		System.out.println(fType.accept(f));

	}

	/**
	 * @param extension
	 */
	public void removeExtension(String extension) {
		fileExtension.removeElement(extension);
	}

	/**
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
