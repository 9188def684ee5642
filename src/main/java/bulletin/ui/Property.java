/*
 * Holds one colored element of a bulletin panel, made of the panel's ID, the element's ID and its
 * Color; the class is serializable and cloneable.
 */
package bulletin.ui;

import java.awt.Color;

public class Property implements java.io.Serializable, Cloneable {
	private int idNo;
	private int panelID;
	private Color color;

	public Property() {
	}

	public Property(int panelID, int partID, Color color) {
		this.panelID = panelID;
		this.idNo = partID;
		this.color = color;
	}

	/**
	 * Field-by-field clone in which both copies share one Color reference; Color is immutable, so
	 * neither copy can change it through the other.
	 */
	public Property copy() {
		try {
			return (Property) clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public Color getColor() {
		return color;
	}

	public int getID() {
		return idNo;
	}

	public int getPanelID() {
		return panelID;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setID(int idNo) {
		this.idNo = idNo;
	}

	public void setPanelID(int idNo) {
		this.panelID = idNo;
	}
}
