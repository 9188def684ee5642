package dialogs;

import datetime.DateTime;

import java.awt.Dialog;
import java.awt.Frame;

/**
 * Copy a record of days.
 */
public class CopyDialog extends BrowseOptions {
/**
 * Only this and the Frame-only constructor set the copy title. The others keep whatever title
 * BrowseOptions gives.
 */
public CopyDialog()
{
	super();
	setTitle("Choose days, months, years to copy");
}

/**
 * @param owner
 */
public CopyDialog(Dialog owner)
{
	super(owner);
}

/**
 * @param owner
 * @param title
 */
public CopyDialog(Dialog owner, String title)
{
	super(owner, title);
}

/**
 * @param owner
 * @param title
 * @param modal
 */
public CopyDialog(Dialog owner, String title, boolean modal)
{
	super(owner, title, modal);
}

/**
 * @param owner
 * @param modal
 */
public CopyDialog(Dialog owner, boolean modal)
{
	super(owner, modal);
}

/**
 * @param owner
 */
public CopyDialog(Frame owner)
{
	super(owner);
	setTitle("Choose days, months, years to copy");
}

/**
 * @param owner
 * @param title
 */
public CopyDialog(Frame owner, String title)
{
	super(owner, title);
}

/**
 * @param owner
 * @param title
 * @param modal
 */
public CopyDialog(Frame owner, String title, boolean modal)
{
	super(owner, title, modal);
}

/**
 * @param owner
 * @param modal
 */
public CopyDialog(Frame owner, boolean modal)
{
	super(owner, modal);
}

/**
 * Main entry point.
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
	try
	{
		// A look-and-feel failure is only printed, and the dialog still opens with the default
		// look.
		javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
	}
	catch (Exception e)
	{
		System.out.println(e);
	}

	/* Just for testing */
	BrowseOptions copyDialog = new CopyDialog();
	copyDialog.addDates();
	copyDialog.setVisible(true);
}

/* (non-Javadoc)
 * @see dialogs.BrowseOptions#onOk()
 */
public boolean onOk()
{
	// This always returns true.
	DateTime date = new DateTime();
	int n = 0;
	long bytesUsed = 0;
	return true;
}
}
