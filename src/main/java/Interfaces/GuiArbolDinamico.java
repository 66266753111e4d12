package Interfaces;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Panel con un arbol (JTree) en un scroll de ancho x alto, cuyos nodos se agregan, modifican y
 * borran por codigo.
 * Cada nodo es un String[]: [0] codigo del nodo, [1] codigo del nodo padre ("0", o un codigo que
 * no existe, lo cuelga de la raiz), [2] texto que se muestra; las posiciones siguientes son datos
 * libres del usuario.
 */
public class GuiArbolDinamico extends JPanel
{
	private DefaultMutableTreeNode raiz;
	private DefaultTreeModel modelo;
	private JTree arbol;
	/**
	 * Stays -1 until the first node is added. Node codes are read with Integer.parseInt, so they
	 * must be numeric.
	 */
	private int ultimoNodoAgregado = -1;

	/** Nodo del arbol que guarda los datos del usuario y muestra su texto. */
	private static class NodoArbol extends DefaultMutableTreeNode
	{
		String[] datos;

		NodoArbol(String[] datos)
		{
			this.datos = datos;
		}

		public String toString()
		{
			// This is the text JTree shows, so datos needs at least three positions.
			return datos[2];
		}
	}

	/**
	 * Crea el arbol.
	 * @param nodos nodos iniciales (filas con el formato de nodo, hasta la primera sin codigo), o null
	 * @param textoNodoRaiz texto del nodo raiz
	 * @param ancho ancho del scroll
	 * @param alto alto del scroll
	 * @param toolTipText texto de ayuda
	 * @param esEditable si el usuario puede editar el texto de los nodos
	 */
	public GuiArbolDinamico(Object[][] nodos, String textoNodoRaiz, int ancho, int alto, String toolTipText, boolean esEditable)
	{
		super(new BorderLayout());
		raiz = new DefaultMutableTreeNode(textoNodoRaiz);
		modelo = new DefaultTreeModel(raiz)
		{
			// El texto editado va a la posicion 2 de los datos del nodo.
			public void valueForPathChanged(TreePath path, Object valor)
			{
				Object nodo = path.getLastPathComponent();
				// The root is a plain DefaultMutableTreeNode, so editing its text falls back to
				// the default behaviour.
				if (nodo instanceof NodoArbol)
				{
					((NodoArbol)nodo).datos[2] = valor.toString();
					nodeChanged((NodoArbol)nodo);
				}
				else super.valueForPathChanged(path, valor);
			}
		};
		arbol = new JTree(modelo);
		arbol.setEditable(esEditable);
		// toolTipText must not be null; an empty string leaves the tree without a tooltip.
		if (toolTipText.length() > 0)
			arbol.setToolTipText(toolTipText);
		JScrollPane scroll = new JScrollPane(arbol);
		scroll.setPreferredSize(new Dimension(ancho, alto));
		add(scroll, BorderLayout.CENTER);

		if (nodos != null)
		{
			// Reading stops at the first null row or the first row without a code, even if valid
			// rows follow.
			for (int i=0; i<nodos.length && nodos[i] != null && nodos[i][0] != null; i++)
			{
				// Each value is turned into a String with toString; null values stay null.
				String[] nodo = new String[nodos[i].length];
				for (int j=0; j<nodos[i].length; j++)
					nodo[j] = nodos[i][j] == null ? null : nodos[i][j].toString();
				agregarNodo(nodo);
			}
		}
	}

	/**
	 * Agrega un nodo como ultimo hijo de su padre.
	 * @param nodo datos del nodo: codigo, codigo del padre, texto y datos del usuario
	 */
	public void agregarNodo(String[] nodo)
	{
		// A parent is found only if it was added earlier, so parents must come before their
		// children. With "0" or an unknown code the node goes under the root.
		DefaultMutableTreeNode padre = buscarNodo(nodo[1]);
		if (padre == null)
			padre = raiz;
		// The model is told about the insert so the view updates. Index getChildCount() makes the
		// node the last child.
		modelo.insertNodeInto(new NodoArbol(nodo), padre, padre.getChildCount());
		// La raiz se despliega con su primer hijo: sin eso el arbol muestra solo la raiz
		if (padre == raiz) arbol.expandRow(0);
		// A non-numeric code throws here, after the node is already in the tree.
		ultimoNodoAgregado = Integer.parseInt(nodo[0]);
	}

	/**
	 * Borra el nodo con el codigo dado, junto con sus hijos.
	 */
	public void borrarNodo(int codigo)
	{
		// Codes are compared as strings, so a node stored as "07" is never found by 7.
		NodoArbol nodo = buscarNodo(String.valueOf(codigo));
		if (nodo != null)
			modelo.removeNodeFromParent(nodo);
	}

	/**
	 * Reemplaza los datos del nodo seleccionado; el nodo no cambia de lugar en el arbol.
	 */
	public void modificarInfoNodoSeleccionado(String[] nodo)
	{
		Object seleccionado = arbol.getLastSelectedPathComponent();
		if (seleccionado instanceof NodoArbol)
		{
			((NodoArbol)seleccionado).datos = nodo;
			modelo.nodeChanged((NodoArbol)seleccionado);
		}
	}

	/**
	 * Devuelve los datos de todos los nodos, cada padre antes que sus hijos (sin la raiz).
	 */
	public String[][] obtenerInfoNodos()
	{
		ArrayList<String[]> lista = new ArrayList<String[]>();
		// Preorder puts every parent before its children, so the result can be passed back to the
		// constructor. The returned arrays are the nodes' own arrays.
		Enumeration e = raiz.preorderEnumeration();
		while (e.hasMoreElements())
		{
			Object nodo = e.nextElement();
			if (nodo instanceof NodoArbol)
				lista.add(((NodoArbol)nodo).datos);
		}
		return lista.toArray(new String[lista.size()][]);
	}

	/**
	 * Devuelve los datos del nodo seleccionado, o null si no hay seleccion o esta seleccionada la raiz.
	 */
	public String[] obtenerInfoNodoSeleccionado()
	{
		Object seleccionado = arbol.getLastSelectedPathComponent();
		if (seleccionado instanceof NodoArbol)
			return ((NodoArbol)seleccionado).datos;
		return null;
	}

	/**
	 * Devuelve el codigo del ultimo nodo agregado, o -1 si no se agrego ninguno.
	 */
	public int obtenerUltimoNodoAgregado()
	{
		return ultimoNodoAgregado;
	}

	/**
	 * Despliega los hijos del nodo con el codigo dado.
	 */
	public void expandirNodo(int codigo)
	{
		NodoArbol nodo = buscarNodo(String.valueOf(codigo));
		if (nodo != null)
			arbol.expandPath(new TreePath(nodo.getPath()));
	}

	/**
	 * Contrae los hijos del nodo con el codigo dado.
	 */
	public void contraerNodo(int codigo)
	{
		NodoArbol nodo = buscarNodo(String.valueOf(codigo));
		if (nodo != null)
			arbol.collapsePath(new TreePath(nodo.getPath()));
	}

	/**
	 * Despliega todos los nodos.
	 */
	public void expandirTodo()
	{
		// getRowCount grows as rows expand, so one pass also reaches the newly shown descendants.
		for (int i=0; i<arbol.getRowCount(); i++)
			arbol.expandRow(i);
	}

	/**
	 * Contrae todos los nodos; la raiz queda desplegada.
	 */
	public void contraerTodo()
	{
		// Going from the bottom up keeps the indexes of the rows still to visit. Stopping before
		// row 0 keeps the root expanded.
		for (int i=arbol.getRowCount()-1; i>0; i--)
			arbol.collapseRow(i);
	}

	public void setFont(Font fuente)
	{
		super.setFont(fuente);
		// JPanel's constructor calls setFont before arbol is assigned.
		if (arbol != null)
			arbol.setFont(fuente);
	}

	public void setForeground(Color color)
	{
		super.setForeground(color);
		if (arbol != null)
			arbol.setForeground(color);
	}

	public void setEnabled(boolean estado)
	{
		super.setEnabled(estado);
		arbol.setEnabled(estado);
	}

	/** Busca el nodo con el codigo dado (posicion 0 de sus datos); null si no existe. */
	private NodoArbol buscarNodo(String codigo)
	{
		Enumeration e = raiz.preorderEnumeration();
		while (e.hasMoreElements())
		{
			Object nodo = e.nextElement();
			// datos[0] must not be null. With duplicate codes, the first node in preorder wins.
			if (nodo instanceof NodoArbol && ((NodoArbol)nodo).datos[0].equals(codigo))
				return (NodoArbol)nodo;
		}
		return null;
	}
}
