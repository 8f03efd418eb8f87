/*
 * Defines a read-only tree-table node whose column count is fixed when it is built; column 0 shows
 * the node's user object and every other column shows an empty string.
 */
package org.calvavex.plugin.carrot.gui.help;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;

public class InformationTreeTableNode extends DefaultMutableTreeTableNode {
	
	private int columNumber;
	
	public InformationTreeTableNode(int columnNumber){
		super();
		this.columNumber = columnNumber;
	}
	
	public InformationTreeTableNode(Object userObject, boolean allowsChildren,int columnNumber){
		super(userObject,allowsChildren);
		this.columNumber = columnNumber;		
	}
	
	public InformationTreeTableNode(Object userObject,int columnNumber){
		super(userObject);
		this.columNumber = columnNumber;
	}
	/**
	 * Returns false for every column, so no cell of such a node can be edited.
	 */
	public boolean isEditable(int column) {
        return false;
    }
	
	
	public int getColumnCount() {
        return columNumber;
    }
	
	public Object getValueAt(int column) {
		return (column == 0? getUserObject(): "");
    }

}
