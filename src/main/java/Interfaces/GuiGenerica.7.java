package Interfaces;

import com.mysql.jdbc.Blob;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;

/**
 * Façade over the dialog's widgets held in [panel][index] grids. Every operation comes as a pair:
 * one form takes a numeric index, the other takes a name and resolves it through relNombreIndice
 * before delegating.
 */
public class GuiGenerica extends JDialog  implements ActionListener, FocusListener, ItemListener, KeyListener {
	
	private String[][] nomObjetos = null;
	/**
	 * Maps an object's name to its index in the second dimension of the widget arrays. The panel
	 * is not part of the key, so one name resolves to the same index on every panel.
	 */
	Map<String,Integer> relNombreIndice = new HashMap();
	
	
	private GuiCombo[][] cboBox;
	private GuiTabla[][] tabla;
	private TablaArbol[][] tablaArbol;
	private Tabla[][] tablaNueva;

	public void selectStringCombo(int panel,String nomObjeto,Object item){
		try{
			// An unknown name makes get return null, and unboxing it into the int parameter throws
			// NullPointerException. That exception lands in this catch, so a bad name is logged
			// instead of propagating. This catch also swallows any failure raised inside the
			// delegated call, which is then reported with the same "no object" message.
			selectStringCombo(panel, relNombreIndice.get(nomObjeto) ,item);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoGuiCombo(int panel,int nroObjeto,boolean estado){
		cboBox[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoGuiCombo(int panel,String nomObjeto,boolean estado){
		try{
			setEstadoGuiCombo(panel, relNombreIndice.get(nomObjeto) ,estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void acomodarColumnas(int panel,int nroObjeto,int anchoMinimo){
		tabla[panel][nroObjeto].acomodarColumnas(anchoMinimo);
	}

	public void acomodarColumnas(int panel,String nomObjeto,int anchoMinimo){
		try{
			acomodarColumnas(panel,relNombreIndice.get(nomObjeto),anchoMinimo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cargarComboTabla(int panel,int nroObjeto,int columna,Object[] dato){
		tabla[panel][nroObjeto].cargarCombo(columna, dato);
	}

	public void cargarComboTabla(int panel,String nomObjeto,int columna,Object[] dato){
		try{
			cargarComboTabla(panel,relNombreIndice.get(nomObjeto),columna, dato);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void filtrarTabla(int panel,int nroObjeto,int columna, String filtro){
		// Shows the wait cursor for the length of the filter. The cursor is restored only on
		// normal return; if filtering throws, the wait cursor stays set.
		setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		tabla[panel][nroObjeto].filtrarDatosTablaOrdenada(columna, filtro);
		setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	}

	public void filtrarTabla(int panel,String nomObjeto,int columna, String filtro){
		try{
			filtrarTabla(panel,relNombreIndice.get(nomObjeto),columna,filtro);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	public String getValorCelda(int fila,int columna, int panel, int nroObjeto){
		String texto="";
		try{
			// The cast succeeds when the cell holds a String or null; a null cell therefore
			// returns null rather than "null". Any other type makes the cast fail, and the
			// fallback converts it with String.valueOf.
			texto=(String)tabla[panel][nroObjeto].getValueAt(fila, columna);
		}catch(Exception e){
			// If getValueAt itself failed (bad row or column), this second call throws again, and
			// the exception leaves the method uncaught.
			texto=String.valueOf(tabla[panel][nroObjeto].getValueAt(fila, columna));
		}
		return texto;
	}

	public String getValorCelda(int panel, String nomObjeto, int fila, int columna){
		try{
			// On a lookup failure the caller receives an error text in place of the cell value,
			// indistinguishable by type from real content.
			return getValorCelda(fila,columna,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return "No existe el nombre "+nomObjeto;
		}
	}

	public  int getSelectedRow(int panel,int nroObjeto){
		return tabla[panel][nroObjeto].getSelectedRow();
	}

	public int getSelectedRow(int panel, String nomObjeto){
		try{
			return getSelectedRow(panel,  relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// -1 doubles as "no row selected" and "name not found", so callers cannot tell the two
			// apart.
			return -1;
		}
	}

	public void imprimirTabla(int panel,int nroObjeto,String cabecera,String pie){
		tabla[panel][nroObjeto].imprimirTabla(cabecera, pie);
	}

	public void imprimirTabla(int panel,String nomObjeto,String cabecera,String pie){
		try{
			imprimirTabla(panel,relNombreIndice.get(nomObjeto),cabecera, pie);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void llenarTabla(int panel,int nroObjeto,Object[][] dato){
		tabla[panel][nroObjeto].llenar(dato);
	}

	public void llenarTabla(int panel,String nomObjeto,Object[][] dato){
		try{
			llenarTabla(panel,relNombreIndice.get(nomObjeto),dato);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public int obtenerCantidadFilas(int panel,int nroObjeto){
		return tabla[panel][nroObjeto].getRowCount();
	}

	public int obtenerCantidadFilas(int panel,String nomObjeto){
		try{
			return obtenerCantidadFilas(panel,relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// -1 signals an unknown name here, unlike a real row count, which is never negative.
			return -1;
		}
	}

	public int obtenerIndiceComboTabla(int panel,int nroObjeto,int columna, String textoCombo){
		int indice=tabla[panel][nroObjeto].obtenerIndiceCombo(columna, textoCombo);
		return indice;
	}

	public int obtenerIndiceComboTabla(int panel,String nomObjeto,int columna, String textoCombo){
		try{
			return obtenerIndiceComboTabla(panel,relNombreIndice.get(nomObjeto),columna, textoCombo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// -1 is returned for an unknown name; whether tabla also uses -1 for "text not found"
			// is decided by obtenerIndiceCombo.
			return -1;
		}
	}


	public void selectIndiceComboTabla(int panel,int nroObjeto,int columna,int indice){
		tabla[panel][nroObjeto].selectIndiceCombo(columna,indice);
	}

	public void selectIndiceComboTabla(int panel,String nomObjeto,int columna,int indice){
		try{
			selectIndiceComboTabla(panel, relNombreIndice.get(nomObjeto),columna, indice);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setAnchoColumna(int panel,int nroObjeto,int idxColumna,int ancho){
		tabla[panel][nroObjeto].acomodarColumna(idxColumna, ancho);
	}

	public void setAnchoColumna(int panel,String nomObjeto,int idxColumna,int ancho){
		try{
			setAnchoColumna(panel, relNombreIndice.get(nomObjeto),idxColumna, ancho);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoColumnaTabla(int panel,int nroObjeto,int columna,boolean estado){
		tabla[panel][nroObjeto].setEstadoColumna(columna, estado);
	}

	public void setEstadoColumnaTabla(int panel,String nomObjeto,int columna,boolean estado){
		try{
			setEstadoColumnaTabla(panel, relNombreIndice.get(nomObjeto),columna, estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoTabla(int panel,int nroObjeto,boolean estado){
		tabla[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoTabla(int panel,String nomObjeto,boolean estado){
		try{
			setEstadoTabla(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setEstadoListenerTabla(int panel,int nroObjeto, boolean estado){
		// Turns the table model's listener on or off. Callers typically disable it around bulk
		// edits so model events are not handled for each change.
		if (estado) tabla[panel][nroObjeto].obtenerModelo().activarListener();
		else tabla[panel][nroObjeto].obtenerModelo().desactivarListener();
	}

	public void setEstadoListenerTabla(int panel,String nomObjeto, boolean estado){
		try{
			setEstadoListenerTabla(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setValorCelda(String texto, int fila,int columna, int panel, int nroObjeto){
		
		tabla[panel][nroObjeto].setValueAt(texto, fila, columna);
	}

	public void setValorCelda(int panel, String nomObjeto, int fila, int columna, String texto){
		try{
			setValorCelda(texto, fila,columna ,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setValorCelda(boolean valor, int fila,int columna, int panel, int nroObjeto){
		// Boxes the flag so the cell stores a Boolean object, the type a checkbox column renders.
		tabla[panel][nroObjeto].setValueAt(new Boolean(valor), fila, columna);
	}

	public void setValorCelda(int panel, String nomObjeto, int fila, int columna, boolean valor){
		try{
			setValorCelda(valor, fila,columna ,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setValorCelda(Blob imagen, int fila,int columna, int panel, int nroObjeto){
		tabla[panel][nroObjeto].setValueAt(imagen, fila, columna);
	}

	public void setValorCelda(int panel, String nomObjeto, int fila, int columna, Blob imagen){
		try{
			setValorCelda(imagen, fila,columna ,panel,relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void vaciarTabla(int panel,int nroObjeto){
		tabla[panel][nroObjeto].vaciar();
	}

	public void vaciarTabla(int panel,String nomObjeto){
		try{
			vaciarTabla(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void vaciarTablaOptimizado(int panel,int nroObjeto){
		tabla[panel][nroObjeto].vaciarOptimizado();
	}

	public void vaciarTablaOptimizado(int panel,String nomObjeto){
		try{
			vaciarTablaOptimizado(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void vaciarFila(int panel,int nroObjeto,int fila){
		tabla[panel][nroObjeto].vaciarFila(fila);
	}

	public void vaciarFila(int panel,String nomObjeto,int fila){
		try{
			vaciarFila(panel, relNombreIndice.get(nomObjeto),fila);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFila(int panel,int nroObjeto, Object[] fila){
		try{
			// Unlike the tabla methods, tablaNueva calls catch their own exceptions. A failing row
			// insert is printed and not rethrown, so the named wrapper never logs the "no object"
			// message for it.
			tablaNueva[panel][nroObjeto].addFila(fila);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFila(int panel,String nomObjeto, Object[] fila){
		try{
			addTablaNuevaFila(panel, relNombreIndice.get(nomObjeto),fila);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFilas(int panel,int nroObjeto, Object[][] filas){
		try{
			tablaNueva[panel][nroObjeto].addFilas(filas);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFilas(int panel,String nomObjeto, Object[][] filas){
		try{
			addTablaNuevaFilas(panel, relNombreIndice.get(nomObjeto), filas);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setTablaNuevaEstadoColumna(int panel,int nroObjeto, int columna, boolean estado){
		tablaNueva[panel][nroObjeto].setEstadoColumna(columna, estado);
	}

	public void setTablaNuevaEstadoColumna(int panel,String nomObjeto, int columna, boolean estado){
		try{
			setTablaNuevaEstadoColumna(panel, relNombreIndice.get(nomObjeto), columna, estado);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public String getTablaNuevaValorCelda(int fila,int columna, int panel, int nroObjeto){
		String texto="";
		try{
			// Same String-or-fallback conversion as getValorCelda, applied to tablaNueva.
			texto=(String)tablaNueva[panel][nroObjeto].getValueAt(fila, columna);
		}catch(Exception e){
			// A failing getValueAt throws again here, uncaught.
			texto=String.valueOf(tablaNueva[panel][nroObjeto].getValueAt(fila, columna));
		}
		return texto;
	}

	public String getTablaNuevaValorCelda(int panel, String nomObjeto, int fila, int columna){
		try{
			return getTablaNuevaValorCelda(fila,columna,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// Returns an error text instead of a cell value when the name is unknown.
			return "No existe el nombre "+nomObjeto;
		}
	}

	public int getTablaNuevaCantidadFilas(int panel,int nroObjeto){
		return tablaNueva[panel][nroObjeto].getRowCount();
	}

	public int getTablaNuevaCantidadFilas(int panel,String nomObjeto){
		try{
			return getTablaNuevaCantidadFilas(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	public int getTablaNuevaFilaSeleccionada(int panel,int nroObjeto){
		return tablaNueva[panel][nroObjeto].getSelectedRow();
	}

	public int getTablaNuevaFilaSeleccionada(int panel,String nomObjeto){
		try{
			return getTablaNuevaFilaSeleccionada(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}

	public void delTablaNueva(int panel,int nroObjeto, int fila){
		try{
			tablaNueva[panel][nroObjeto].delFila(fila);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void delTablaNueva(int panel,String nomObjeto, int fila){
		try{
			delTablaNueva(panel, relNombreIndice.get(nomObjeto), fila);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void vaciarTablaNueva(int panel,int nroObjeto){
		try{
			// Clearing tablaNueva always uses the vaciarOptimizado variant, and any failure is
			// only printed.
			tablaNueva[panel][nroObjeto].vaciarOptimizado();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void vaciarTablaNueva(int panel,String nomObjeto){
		try{
			vaciarTablaNueva(panel, relNombreIndice.get(nomObjeto));
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	// de este pto en adelante los objetos de TablaArbol

	public void setEstadoTablaArbol(int panel,int nroObjeto,boolean estado){
		tablaArbol[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoTablaArbol(int panel,String nomObjeto,boolean estado){
		try{
			setEstadoTablaArbol(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public int getSelectedRowTablaArbol(int panel,int nroObjeto){
		// Row selection for tree tables goes through obtenerFilaSeleccionada rather than
		// getSelectedRow.
		return tablaArbol[panel][nroObjeto].obtenerFilaSeleccionada();
	}

	public int getSelectedRowTablaArbol(int panel, String nomObjeto){
		try{
			return getSelectedRowTablaArbol(panel,  relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	public int getFilaPadreTablaArbol(int panel, int nroObjeto,int filaHijo){
		return tablaArbol[panel][nroObjeto].obtenerFilaPadre(filaHijo);	
	}

	public int getFilaPadreTablaArbol(int panel, String nomObjeto,int filaHijo){
		try{
			return getFilaPadreTablaArbol(panel,  relNombreIndice.get(nomObjeto),filaHijo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// -1 stands for an unknown name, which is also the shape of "no parent" if
			// obtenerFilaPadre uses it.
			return -1;
		}
	}

	public Object[][] getDatosTablaArbol(int panel, int nroObjeto){
		return tablaArbol[panel][nroObjeto].obtenerDatos();	
	}
	
	public Object[][] getDatosTablaArbol(int panel, String nomObjeto){
		try{
			return getDatosTablaArbol(panel,  relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// null is returned for an unknown name, so callers must check it before iterating.
			return null;
		}
	}
	
	public Object[][] getDatosConFiltroTablaArbol(int panel, int nroObjeto,int columnaFiltro,Object filtro){
		// Returns the rows selected by filtro in columnaFiltro, as produced by
		// obtenerDatosConFiltro.
		return tablaArbol[panel][nroObjeto].obtenerDatosConFiltro(columnaFiltro,filtro);	
	}
	
	public Object[][] getDatosConFiltroTablaArbol(int panel, String nomObjeto,int columnaFiltro,Object filtro){
		try{
			return getDatosConFiltroTablaArbol(panel,  relNombreIndice.get(nomObjeto), columnaFiltro, filtro);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// null signals an unknown name.
			return null;
		}
	}
	
	
	public Object[][] getDatosHijosTablaArbol(int panel, int nroObjeto,int filaPadre){
		return tablaArbol[panel][nroObjeto].obtenerDatosHijos(filaPadre);	
	}
	
	public Object[][] getDatosHijosTablaArbol(int panel, String nomObjeto,int filaPadre){
		try{
			return getDatosHijosTablaArbol(panel,  relNombreIndice.get(nomObjeto), filaPadre);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// null signals an unknown name.
			return null;
		}
	}
	
	
	
	
}
