package Interfaces;
import Utilidades.UtlGeneral;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;

/**
 * @brief Ventana generica.
 */
public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener {

  	/** Posicion (panel, nro objeto) -> tipo de objeto. */
	private int[][] objetos = null;
  	/** Posicion (panel, nro objeto) -> nombre del objeto. */
	private String[][] nomObjetos = null;
	/** nombre -> indice del objeto. */
	Map<String, Integer> relNombreIndice = new HashMap<String, Integer>();
	/** panel -> objeto. */
	private GuiTextField[][] txtCaja;
	/** panel -> objeto. */
	private GuiTextArea[][] txtArea;
	/** panel -> objeto. */
	private GuiCombo[][] cboBox;
	/** panel -> objeto. */
	private GuiTabla[][] tabla;
  	/** panel -> objeto. */
	private GuiCheckBox[][] check;
	/** panel -> objeto. */
	private GuiCorredera[][] corredera;
	/** panel -> objeto. */
	private GuiArbolDinamico[][] arbol;
	/** panel -> objeto. */
	private GuiBotonera[][] botonera;
  	/** panel -> objeto. */
	private GuiRadioButton[][] opciones;
	/** panel -> objeto. */
	private GuiSolapa[][] solapa;
	/** panel -> objeto. */
	private TablaArbol[][] tablaArbol;

	/**
	 * Establece el valor de los hijos en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param textoHijos valor a ser cargado.
	 * @param filaPadre fila padre donde se insertara el texto.
	 * @param columnaHijo columna del nodo hijo donde se insertara el texto.
	 */
  	public void setValorHijosTablaArbol(int panel, int nroObjeto, int filaPadre, String textoHijos, int columnaHijo) {
    	// No bounds or null check is done here. An unknown panel or index throws straight to the
    	// caller. The String overloads wrap this call and only log.
    	tablaArbol[panel][nroObjeto].setValorHijos(filaPadre, textoHijos, columnaHijo);
  	}
  	public void setValorHijosTablaArbol(int panel, String nomObjeto, int filaPadre, String textoHijos, int columnaHijo) {
    	try {
      		// If the name is not in relNombreIndice, get returns null and intValue throws
      		// NullPointerException. That exception is caught, logged and swallowed, and nothing
      		// changes. Every name-based overload in this class follows the same rule.
      		setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), filaPadre, textoHijos, columnaHijo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
	 * Establece el valor de los hijos en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param estado valor a ser cargado.
	 * @param filaPadre fila padre donde se insertara el texto.
	 * @param columnaHijo columna del nodo hijo donde se insertara el texto.
	 */
  	public void setValorHijosTablaArbol(int panel, int nroObjeto, int filaPadre, boolean estado, int columnaHijo) {
    	// The boolean is boxed so that the cell holds a Boolean object rather than text.
    	tablaArbol[panel][nroObjeto].setValorHijos(filaPadre, new Boolean(estado), columnaHijo);
  	}
  	public void setValorHijosTablaArbol(int panel, String nomObjeto, int filaPadre, boolean estado, int columnaHijo) {
    	try {
      		setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), filaPadre, estado, columnaHijo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Establece el valor de la columna en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param textoHijos valor a ser cargado.
	 * @param columna columna donde se insertara el texto.
	 */
  	public void setValorColumnaTablaArbol(int panel, int nroObjeto, String textoHijos, int columna) {
    	tablaArbol[panel][nroObjeto].setValorColumna(textoHijos, columna);
  	}
  	public void setValorColumnaTablaArbol(int panel, String nomObjeto, String textoHijos, int columna) {
    	try {
      		setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), textoHijos, columna);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Establece el valor de la columna en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param estado valor a ser cargado.
	 * @param columna columna donde se insertara el texto.
	 */
  	public void setValorColumnaTablaArbol(int panel, int nroObjeto, boolean estado, int columna) {
    	tablaArbol[panel][nroObjeto].setValorColumna(new Boolean(estado), columna);
  	}
  	public void setValorColumnaTablaArbol(int panel, String nomObjeto, boolean estado, int columna) {
    	try {
      		setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), estado, columna);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Obtiene el valor de la celda en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param columna columna de la celda.
	 * @param fila fila de la celda.
	 * @return valor de la celda.
	 */
  	public String getValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna) {
    	// Cells can hold non-String values, such as the Boolean set by the overloads above. If the
    	// cast fails, the value is read again and converted with String.valueOf. A null cell
    	// returns null from the cast, not the text "null".
    	String texto = "";
    	try {
      		texto = (String) tablaArbol[panel][nroObjeto].getValor(fila, columna);
    	} catch(Exception e) {
      		texto = String.valueOf(tablaArbol[panel][nroObjeto].getValor(fila, columna));
    	}
    	return texto;
  	}
  	public String getValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna) {
    	try {
      		return getValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), fila, columna);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// For an unknown name this returns a message string instead of a cell value. Callers
      		// cannot tell this apart from real cell text.
      		return "No existe el nombre " + nomObjeto;
    	}
  	}

	/**
	 * Establece el valor de la celda en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param columna columna de la celda.
	 * @param fila fila de la celda.
	 * @param texto valor a ser cargado.
	 */
  	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, String texto) {
    	tablaArbol[panel][nroObjeto].setValor(texto, fila, columna);
  	}
  	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, String texto) {
    	try {
      		setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), fila, columna, texto);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Establece el valor de la celda en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param columna columna de la celda.
	 * @param fila fila de la celda.
	 * @param estado valor a ser cargado.
	 */
  	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, boolean estado) {
    	tablaArbol[panel][nroObjeto].setValor(new Boolean(estado), fila, columna);
  	}
  	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, boolean estado) {
    	try {
      		setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), fila, columna, estado);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * 	Obtiene la cantidad de filas de la tabla GuiTablaArbol.
	 * @param nroObjeto objeto al cual se tiene que obtener la cantidad de filas.
	 * @return la cantidad de filas de la tabla.
	 */
  	public int obtenerCantidadDeFilasTablaArbol(int panel, int nroObjeto) {
    		return tablaArbol[panel][nroObjeto].obtenerCantidadDeFilas();
  	}
  	public int obtenerCantidadDeFilasTablaArbol(int panel, String nomObjeto) {
    	try {
      		return obtenerCantidadDeFilasTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// 0 is returned for an unknown name, which looks the same as an empty table.
      		return 0;
    	}
  	}

  	/**
	 * 	Obtiene el valor del checkbox.
	 * @param nroObjeto objeto al cual se tiene que obtener el valor.
	 * @return el valor del checkbox.
	 */
  	public boolean isSelected(int panel, int nroObjeto) {
	    // The initial true is always overwritten by the next line.
	    boolean estaSeleccionado = true;
	    estaSeleccionado = check[panel][nroObjeto].isSelected();
	    return estaSeleccionado;
  	}
  	public boolean isSelected(int panel, String nomObjeto) {
		try {
			return isSelected(panel, relNombreIndice.get(nomObjeto).intValue());
		} catch(Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
		// Reached only when the lookup or the read failed. It returns false, the same as an
		// unchecked box.
		return false;
  	}

  	/**
	 * 	Setea el checkbox.
	 * @param nroObjeto objeto al cual se tiene que setar el estado.
	 * @param estado estado a ser cargado.
	 */
  	public void selectCheck(int panel, int nroObjeto, boolean estado){
    	check[panel][nroObjeto].setSelected(estado);
  	}
  	public void selectCheck(int panel, String nomObjeto, boolean estado){
    	try {
    		selectCheck(panel, relNombreIndice.get(nomObjeto).intValue(), estado);
  		}
  		catch(Exception e) {
    		System.err.println("No existe el objeto con nombre " + nomObjeto);
    		e.printStackTrace();
  		}
  	}

  	/**
	 * 	Setea el aspecto del checkbox.
	 * @param nroObjeto objeto al cual definir si se habilita o se deshabilita.
	 * @param estado
	 * estado = true para que el objeto sea habilitado
	 * estado = false para que el objeto sea deshabilitado.
	 */
  	public void setEstadoGuiCheckBox(int panel, int nroObjeto, boolean estado){
    	check[panel][nroObjeto].setEnabled(estado);
  	}
  	public void setEstadoGuiCheckBox(int panel, String nomObjeto, boolean estado){
    	try {
    		setEstadoGuiCheckBox(panel, relNombreIndice.get(nomObjeto).intValue(), estado);
  		}
		catch(Exception e) {
    		System.err.println("No existe el objeto con nombre " + nomObjeto);
    		e.printStackTrace();
  		}
  	}

	/**
	 * 	Setea la visibilidad del checkbox.
	 * @param nroObjeto objeto al cual definir si se muestra o se oculta.
	 * @param visible
	 * visible = true para que el objeto sea visible
	 * visible = false para que el objeto sea ocultado.
	 */
  	public void setVisibleGuiCheckBox(int panel, int nroObjeto, boolean visible){
    	check[panel][nroObjeto].setVisible(visible);
  	}
  	public void setVisibleGuiCheckBox(int panel, String nomObjeto, boolean visible){
  		try {
    		setVisibleGuiCheckBox(panel, relNombreIndice.get(nomObjeto).intValue(), visible);
  		}
  		catch(Exception e) {
    		System.err.println("No existe el objeto con nombre " + nomObjeto);
    		e.printStackTrace();
  		}
  	}

 	/**
	 * Agrega un nodo al árbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param datos son los datos que serán agregados al nodo.
	 */
  	public void agregarNodo(int panel, int nroObjeto, String[] datos){
    	arbol[panel][nroObjeto].agregarNodo(datos);
  	}
  	public void agregarNodo(int panel, String nomObjeto, String[] datos){
    	try {
      		agregarNodo(panel, relNombreIndice.get(nomObjeto).intValue(), datos);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Borra un nodo del árbol pasado como parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param codNodo identificador del nodo.
	 */
  	public void borrarNodo(int panel, int nroObjeto, int codNodo) {
    	arbol[panel][nroObjeto].borrarNodo(codNodo);
  	}
  	public void borrarNodo(int panel, String nomObjeto, int codNodo) {
    	try {
      		borrarNodo(panel, relNombreIndice.get(nomObjeto).intValue(), codNodo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Metodo que devuelve la información de todos los nodos agregados en el árbol
	 * pasado como parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return la información de todos los nodos del árbol.
	 */
  	public String[][] obtenerNodosArbol(int panel, int nroObjeto) {
    	return arbol[panel][nroObjeto].obtenerInfoNodos();
  	}
  	public String[][] obtenerNodosArbol(int panel, String nomObjeto) {
    	try {
      		return obtenerNodosArbol(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// null is returned for an unknown name, so callers must check for it before using the
      		// result.
      		return null;
    	}
  	}

	/**
	 * Metodo que devuelve la información del nodo seleccionado del árbol
	 * pasado como parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return la información del nodo seleccionado.
	 */
  	public String[] obtenerNodoSeleccionado(int panel, int nroObjeto) {
    	return arbol[panel][nroObjeto].obtenerInfoNodoSeleccionado();
  	}
  	public String[] obtenerNodoSeleccionado(int panel, String nomObjeto) {
    	try {
      		return obtenerNodoSeleccionado(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		return null;
    	}
  	}

	/**
	 * Metodo que permite modificar los datos del nodo seleccionado.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param datos con la información de usuario que se reemplazara del nodo seleccionado
	 * con los nuevos datos.
	 */
  	public void modificarNodoSeleccionado(int panel, int nroObjeto, String[] datos) {
    	arbol[panel][nroObjeto].modificarInfoNodoSeleccionado(datos);
  	}
  	public void modificarNodoSeleccionado(int panel, String nomObjeto, String[] datos) {
    	try {
      		modificarNodoSeleccionado(panel, relNombreIndice.get(nomObjeto).intValue(), datos);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
  	 * Obtiene el último nodo agregado.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
  	 * @return código de usuario del último nodo agregado.
  	 */
  	public int obtenerUltimoNodoAgregado(int panel, int nroObjeto) {
    	return arbol[panel][nroObjeto].obtenerUltimoNodoAgregado();
  	}
  	public int obtenerUltimoNodoAgregado(int panel, String nomObjeto) {
    	try {
      		return obtenerUltimoNodoAgregado(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// -1 signals an unknown name.
      		return -1;
    	}
  	}

	/**
	 * Expande los hijos del nodo padre.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param codNodo nodo padre al cual sus hijos tienen que ser desplegados.
	 */
  	public void expandirNodo(int panel, int nroObjeto, int codNodo) {
    	arbol[panel][nroObjeto].expandirNodo(codNodo);
  	}
  	public void expandirNodo(int panel, String nomObjeto, int codNodo) {
    	try {
      		expandirNodo(panel, relNombreIndice.get(nomObjeto).intValue(), codNodo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Expande todos los nodos.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 */
  	public void expandirTodo(int panel, int nroObjeto) {
    	arbol[panel][nroObjeto].expandirTodo();
  	}
  	public void expandirTodo(int panel, String nomObjeto) {
    	try {
      		expandirTodo(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Contrae todos los hijos del nodo padre.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param codNodo nodo padre al cual sus hijos tienen que ser contraidos.
	 */
  	public void contraerNodo(int panel, int nroObjeto, int codNodo) {
    	arbol[panel][nroObjeto].contraerNodo(codNodo);
  	}
  	public void contraerNodo(int panel, String nomObjeto, int codNodo) {
    	try {
      		contraerNodo(panel, relNombreIndice.get(nomObjeto).intValue(), codNodo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Contrae todos los nodos.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 */
  	public void contraerTodo(int panel, int nroObjeto) {
    	arbol[panel][nroObjeto].contraerTodo();
  	}
  	public void contraerTodo(int panel, String nomObjeto) {
    	try {
      		contraerTodo(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
	 * Obtiene el valor de la corredera.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return el valor de la corredera.
	 */
  	public int getValorGuiCorredera(int panel, int nroObjeto){
    	return corredera[panel][nroObjeto].getValue();
  	}
  	public int getValorGuiCorredera(int panel, String nomObjeto){
    	try {
    		return getValorGuiCorredera(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// -1 signals an unknown name, but it could also be a real slider value if the range
      		// allows negatives.
      		return -1;
    	}
  	}

  	/**
	 * Setea el valor de la corredera.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param valor a ser cargado.
	 */
  	public void setValorGuiCorredera(int panel, int nroObjeto, int valor){
    	corredera[panel][nroObjeto].setValue(valor);
  	}
  	public void setValorGuiCorredera(int panel, String nomObjeto, int valor){
    	try {
      		setValorGuiCorredera(panel, relNombreIndice.get(nomObjeto).intValue(), valor);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
  	 * Obtiene el radio button seleccionado.
	 * @param panel id del panel donde se encuentra el objeto.
  	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
  	 * @return indice del radio button seleccionado.
  	 */
  	public int obtenerOpcionSeleccionada(int panel, int nroObjeto) {
    	return opciones[panel][nroObjeto].obtenerOpcionSeleccionada();
  	}
	public int obtenerOpcionSeleccionada(int panel, String nomObjeto) {
		try {
			return obtenerOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto).intValue());
		} catch(Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
		// -1 signals an unknown name. Only the name lookup reports it this way.
		return -1;
  	}

  	/**
  	 * Establece el radio button seleccionado
	 * @param panel id del panel donde se encuentra el objeto.
  	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
  	 * @param indice del radio button a ser seleccionado.
  	 */
  	public void setOpcionSeleccionada(int panel, int nroObjeto, int indice) {
    	opciones[panel][nroObjeto].seleccionarOpcion(indice);
  	}
  	public void setOpcionSeleccionada(int panel, String nomObjeto, int indice) {
    	try {
      		setOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto).intValue(), indice);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Muestra u oculta la solapa especificada por parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param visible true para mostrar la solapa, false para ocultarla.
	 */
  	public void verSolapa(int panel, int nroObjeto, boolean visible) {
    	solapa[panel][nroObjeto].setVisible(visible);
  	}
  	public void verSolapa(int panel, String nomObjeto, boolean visible) {
    	try {
      		verSolapa(panel, relNombreIndice.get(nomObjeto).intValue(), visible);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Obtiene solapa seleccionada.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return solapa seleccionada.
	 */
  	public int obtenerSolapaSeleccionada(int panel, int nroObjeto) {
	    int idxSolapa = solapa[panel][nroObjeto].getSelectedIndex();
	    return idxSolapa;
  	}
  	public int obtenerSolapaSeleccionada(int panel, String nomObjeto) {
    	try {
      		return obtenerSolapaSeleccionada(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// -1 for an unknown name matches JTabbedPane's value when no tab is selected.
      		return -1;
    	}
  	}

	/**
	 * Selecciona una solapa especificada por parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param indice de la solapa a seleccionar.
	 */
  	public void seleccionarSolapa(int panel, int nroObjeto, int indice) {
    	solapa[panel][nroObjeto].setSelectedIndex(indice);
  	}
  	public void seleccionarSolapa(int panel, String nomObjeto, int indice) {
    	try {
      		seleccionarSolapa(panel, relNombreIndice.get(nomObjeto).intValue(), indice);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Carga los datos en los componentes del panel 2.
	 * @param dato datos que serán cargados en los componentes.
	 */
	public void llenarInterface(String[] dato) {
		// Only panel 2 is filled. Each component type keeps its own counter, so the n-th text box
		// of the panel gets index n in txtCaja. The dato index advances once per filled component,
		// so dato must list values in the same order as objetos[2]. For example, with types {2, 7,
		// 3, 0}, dato[0] goes to txtCaja[2][0], dato[1] to cboBox[2][0] and dato[2] to
		// txtCaja[2][1].
		int pan = 2, obj = 0, indice = 0, txtField = 0, combo = 0, area = 0, chkBox = 0;;

		try {
			// El tipo 0 marca el fin de los objetos del panel
			while(objetos[pan][obj] != 0) {
			  	// Types with no case here, such as 4 or 8, take no value from dato, so dato must
			  	// hold no entry for them. Any exception, such as a dato array that is too short,
			  	// ends the loop and leaves the rest of the panel unchanged.
			  	switch(objetos[pan][obj]) {
					case 2: // caja de texto
						// A null value is replaced by an empty string and also written back into
						// the caller's array.
						if(dato[indice] == null) dato[indice] = "";
						txtCaja[pan][txtField].setText(dato[indice]);
						txtField++; indice++;
					break;
					case 3: // caja de texto de tipo integer
						// A null for an integer box becomes "0", and that "0" is also stored back
						// into dato.
						if(dato[indice] == null) dato[indice] = "0";
						// Validation is turned off around setText so that loading a value does not
						// trigger the box's integer check. It must be turned back on afterwards,
						// or the box would accept anything typed later.
						txtCaja[pan][txtField].apagarValidacion();
						txtCaja[pan][txtField].setText(dato[indice]);
						txtCaja[pan][txtField].prenderValidacion();
						txtField++; indice++;
					break;
					case 6: // área de texto
						// A null value is passed straight to setText with no default, unlike the
						// text box cases.
						txtArea[pan][area].setText(dato[indice]);
						area++; indice++;
					break;
					case 7: // combo
						// A null combo value leaves the current selection as it is, but it still
						// uses up its slot in dato.
						if(dato[indice] != null) {
							selectStringCombo(pan, combo, dato[indice]);
						}
						combo++; indice++;
					break;
					case 12: // check
						// The boolean is computed before the null test, so obtenerBooleanString
						// receives null whenever dato holds a null for a check. A null value still
						// leaves the check unchanged.
						boolean estado = UtlGeneral.obtenerBooleanString(dato[indice]);
						if(dato[indice] != null) {
					    	selectCheck(pan, chkBox, estado);
					    }
					    chkBox++; indice++;
				}
			  	obj++;
			}
		 } catch(Exception e) {
		   	System.out.println("llenarInterface()");
		   	e.printStackTrace();
		 }
	}

	/**
	 * Pone todos los componentes gráficos en estado inicial.
	 */
	 public void vaciarInterface() {
	   try {
		// The counters are sized 4 because all four panels, 0 to 3, are reset. objetos therefore
		// needs at least four rows, each with a 0 after its last component.
		int[] cantidadTxt = new int[4];
		int[] cantidadPass = new int[4];
		int[] cantidadTxtArea = new int[4];
		int[] cantidadCbo = new int[4];
		int[] cantidadTabla = new int[4];
		int[] cantidadCheck = new int[4];
		int[] cantidadBotonera = new int[4];

		for(int pan = 0; pan < 4; pan++) {
		  	// El tipo 0 marca el fin de los objetos del panel
		  	for(int obj = 0; objetos[pan][obj] != 0; obj++) {
				switch(objetos[pan][obj]) {
					case 2: // caja de texto
						txtCaja[pan][cantidadTxt[pan]].setText("");
						cantidadTxt[pan]++;
					break;
					case 3: // caja de texto de tipo integer
						txtCaja[pan][cantidadTxt[pan]].apagarValidacion();
						txtCaja[pan][cantidadTxt[pan]].setText("");
						txtCaja[pan][cantidadTxt[pan]].prenderValidacion();
						cantidadTxt[pan]++;
					break;
					case 4: // caja de contraseña
						// Password boxes are counted but never cleared here.
						cantidadPass[pan]++;
					break;
					case 6: // área de texto
						txtArea[pan][cantidadTxtArea[pan]].setText("");
						cantidadTxtArea[pan]++;
					break;
					case 7: // combo
			  			// setSelectedIndex(0) throws IllegalArgumentException on an empty combo.
			  			// Catching it here skips only that combo, so the reset continues with the
			  			// remaining components.
			  			try {
							cboBox[pan][cantidadCbo[pan]].setSelectedIndex(0);
			  			} catch(IllegalArgumentException e) {}
						cantidadCbo[pan]++;
					break;
					case 8: // tabla
						tabla[pan][cantidadTabla[pan]].vaciar();
						cantidadTabla[pan]++;
					break;
					case 12: // check
						check[pan][cantidadCheck[pan]].setSelected(false);
						cantidadCheck[pan]++;
					break;
					case 16: // botonera
						botonera[pan][cantidadBotonera[pan]].restaurarBotonera();
						cantidadBotonera[pan]++;
				}
			}
		}
	 	} catch(IllegalArgumentException e) {
		  	e.printStackTrace();
	 	} catch(Exception e) {
		  	e.printStackTrace();
	 	}
	}

	/**
	 * Hace tambalear el diálogo.
	 */
	public void errorEnInterface() {
		// The loop bound uses <=, so it runs 11 times. Each pass moves the dialog up-left by 5
		// pixels, waits 10 ms, moves it back and waits again, which takes about 220 ms in total.
		// The dialog always ends where it started.
		int tiempoDeEspera = 10, iteracciones = 10;;
		for(int i = 0; i <= iteracciones; i++) {
		  	setLocation(getLocation().x - 5, getLocation().y - 5);
		  	try {
				// The sleep blocks the calling thread. When this is called from the Swing event
				// thread, the moves may not repaint until the method returns.
				Thread.sleep(tiempoDeEspera);
		  	} catch(Exception e) {}
			setLocation(getLocation().x + 5, getLocation().y + 5);
		  	try {
				Thread.sleep(tiempoDeEspera);
		  	} catch(Exception e) {}
		}
	}
}
