/*
 * Builds and drives a dialog that maps the fields of an export option to columns of an external
 * ODBC table, and saves that mapping. instanciarExportadorBD stores the frame, connection,
 * language and field catalogue in static fields. It preloads option 0 from ExportacionBD and
 * CamposExportacionBD, then passes control layouts, initial values and callback class and method
 * names to GuiGenerica. The public static methods are those callbacks: they reload a chosen
 * option, test the ODBC source, clear grid cells or rewrite the option's stored rows. Every
 * callback reads the static state set by instanciarExportadorBD, so that method must run first.
 */
package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import javax.swing.JFrame;

public class UtlExportadorBD {
	static JFrame f;
	static ComConexion cx;
	static int idxIdioma = 0;
	static String opcionExportar = "";
	/**
	 * Indexed as [option][field][column]. Column 2 + language index gives a field's display name,
	 * and a non-null column 2 marks a used field for contarCantidadCampos.
	 */
	static String[][][] camposExportar = null;
	/**
	 * Combo labels indexed as [option][language].
	 */
	static String[][] opciones = null;
	/**
	 * Number of grid rows that the save and clear loops visit. It is set from option 0 at start-up
	 * and recounted whenever an option is selected.
	 */
	static int cantCampos = 0;
	static UtlExportadorBD exportador;
	static boolean verConsola = false;
	static boolean debug = false;
	/**
	 * Passed as the fifth value of every control parameter row below.
	 */
	static String si = "0";
	static String no = "1";
	/**
	 * Labels indexed as [text][language], with language 0, 1 and 2 in the column order Spanish,
	 * English, Portuguese. Rows are addressed by fixed numbers below, so reordering them changes
	 * which label each control shows.
	 */
	private final static String[][] TXT_EXP = {{"Exportar hacia archivo", "Export to file", "Exportar para arquivo"},
			{"Exportar", "Export", "Exportar  "},
			{"Fuente de datos (ODBC)", "Source (ODBC)", "Fonte de dados (ODBC)"},
			{"Usuario", "User", "Usuário"},
			{"clave", "Password", "Password"},
			{"Probar conexión", "Test connection", "Testar conexão"},
			{"Tabla", "Table", "Tabela"},
			{"", "", ""},
			{"", "", ""},
			{"Campos", "Fields", "Campos"},
			{"Nro.", "Num.", "Nro."},
			{"Campo iTegra", "iTegra field", "Campo iTegra"},
			{"Campo tabla", "Table field", "Campo tabela"},
			{"Fórmula", "Formula", "Fórmula"},
			{"Eliminar fila", "Detete row", "Eliminar linha"},
			{"Habilitado", "Enabled", "Habilitado"},
			{"Tipo", "Type", "Tipo"}};
	/**
	 * Tooltips in the same [text][language] layout, used with the same row numbers as the labels
	 * they accompany.
	 */
	private final static String[][] TTT_EXP = {{"Exportar hacia archivo", "Export to file", "Exportar para arquivo"},
			{"Seleccione que desea exportar", "Select waht you want to export", "Selecione o que deseja exportar"},
			{"Ingrese el nombre del ODBC configurado en el sistema", "Insert ODBC name configured in system", "Insira o nome do ODBC configurado no sistema"},
			{"Ingrese el usuario de la base de datos", "Enter data base user", "Insira o usuário da base de dados"},
			{"Ingrese la clave de la base de datos", "Enter data base password", "Insira a senha da base de dados"},
			{"", "", ""},
			{"Ingrese el nombre de la tabla a exportar", "Enter table name to be export", "Insira o nome da tabela a exportar"},
			{"", "", ""},
			{"", "", ""},
			{"Campos", "Fields", "Campos"},
			{"Nro.", "Num.", "Nro."},
			{"Campo", "Field", "Campo "},
			{"Longitud", "Length", "Longitude"},
			{"Fórmula", "Formula", "Fórmula"},
			{"Eliminar fila", "Detete row", "Eliminar linha"},
			{"Seleccione si desea habilitar la exportación", "Select if you want to enabled exportation", "Selecione se deseja habilitar a exportação"}};

	/**
	 * Writes the shared static connection, so any new instance replaces the connection that every
	 * static callback uses.
	 */
	public UtlExportadorBD(ComConexion cx) {
        UtlExportadorBD.cx = cx;
    }

	/**
	 * Requires non-null opc and campos, with at least one option in campos, because
	 * camposExportar[0] is read unconditionally.
	 */
	public static void instanciarExportadorBD(JFrame frame, ComConexion cx, int idioma, String[][] opc, String[][][] campos, boolean consola) {
		opcionExportar = "";

		f = frame;
		exportador = new UtlExportadorBD(cx);
		idxIdioma = idioma;
		verConsola = consola;
		camposExportar = campos;
		opciones = opc;

		// Counts every slot of option 0, including slots whose name is null, whereas
		// contarCantidadCampos stops at the first null name.
		cantCampos = camposExportar[0].length;

		// The grid has one row per field of the first option (at least 1). Each row has room for
		// the 5 grid columns, every option and every field; the grid settings (index 2) have 4
		// rows, so the fixed column flags and type choices always fit.
		int cantFilas = UtlGeneral.obtenerMaximo(cantCampos, 1);
		int cantColumnas = UtlGeneral.obtenerMaximo(UtlGeneral.obtenerMaximo(cantCampos, opciones.length), 5);
		String ini_ODBC = "";
		String ini_usuario = "";
		String ini_clave = "";
		String ini_tabla = "";
		String ini_habilitado = ";";

		// Recupero los datos de la base de datos
		String sql = "SELECT * FROM ExportacionBD WHERE idxOpcion = 0";
		Object[] datoIni = cx.obtenerFilaQuery(sql, false);
		// The row's columns are read as option index, ODBC source, user, password, table and an
		// enabled flag. The flag is a numeric string that is turned into boolean text, and a
		// non-numeric value makes parseInt throw.
		if(datoIni != null && datoIni[0] != null) {
			ini_ODBC = (String) datoIni[1];
			ini_usuario = (String) datoIni[2];
			ini_clave = (String) datoIni[3];
			ini_tabla = (String) datoIni[4];
			ini_habilitado = String.valueOf(UtlGeneral.obtenerBooleanInt(Integer.parseInt((String) datoIni[5])));
		}
		datoIni = null;

		// Opciones para relacionados
		Object[][][] objRelacionados = new Object[3][cantFilas][cantColumnas];
		objRelacionados[2] = new Object[UtlGeneral.obtenerMaximo(cantFilas, 4)][cantColumnas];
		int i = 0;
		for(i=0; i < opciones.length; i++) {
			objRelacionados[0][0][i] = opciones[i][idxIdioma];
		}

		sql = "SELECT * FROM CamposExportacionBD WHERE idxOpcion = 0 ORDER BY idxOpcion, nroCampo";
		Object[][] datoTabla = cx.obtenerFilasQuery(sql, false);

		// Column 0 gets the 1-based row number. A stored row adds the display name of the field
		// whose index sits in its column 2, followed by its columns 3 to 5. If fewer rows are
		// stored than cantCampos, the index error is caught: with 3 fields and 2 stored rows, row
		// 3 shows only "3".
		for(i = 0; i < cantCampos; i++) {
			try {
				objRelacionados[1][i][0] = String.valueOf(i + 1);
				// Recupero los datos de la base de datos
				if(datoTabla != null && datoTabla[i] != null && datoTabla[i][0] != null) {
					objRelacionados[1][i][1] = camposExportar[0][Integer.parseInt((String) datoTabla[i][2])][2 + idxIdioma];
					objRelacionados[1][i][2] = datoTabla[i][3];
					objRelacionados[1][i][3] = datoTabla[i][4];
					objRelacionados[1][i][4] = datoTabla[i][5];
				}
			} catch(ArrayIndexOutOfBoundsException e) {}
		}
		datoTabla = null;

		// Row 0 of the settings holds one flag per grid column: false for the number column, true
		// for the other four.
		objRelacionados[2][0][0] = "false";
		objRelacionados[2][0][1] = "true";
		objRelacionados[2][0][2] = "true";
		objRelacionados[2][0][3] = "true";
		objRelacionados[2][0][4] = "true";

		// Row 1 lists the field names offered for grid column 1, the same list that
		// seleccionarExportacion loads with cargarComboTabla.
		for(i = 0; i < cantCampos; i++) {
			objRelacionados[2][1][i] = camposExportar[0][i][2 + idxIdioma];
		}
		// Row 3 offers the type column's choices. When saving, an empty type becomes STRING.
		objRelacionados[2][3][0] = "STRING";
		objRelacionados[2][3][1] = "INTEGER";

		// Distribución de los controles
		int[][] distribucion = new int[4][];
		distribucion[0] = new int[1];
		distribucion[1] = new int[1];
		int[] valoresDistribucion = new int[16];
		valoresDistribucion[0] = 1;
		valoresDistribucion[1] = 7;
		valoresDistribucion[2] = 1;
		valoresDistribucion[3] = 2;
		valoresDistribucion[4] = 1;
		valoresDistribucion[5] = 2;
		valoresDistribucion[6] = 1;
		valoresDistribucion[7] = 4;
		valoresDistribucion[8] = 14;
		valoresDistribucion[9] = 1;
		valoresDistribucion[10] = 2;
		valoresDistribucion[11] = 1;
		valoresDistribucion[12] = 8;
		valoresDistribucion[13] = 14;
		valoresDistribucion[14] = 12;
		distribucion[2] = valoresDistribucion;
		distribucion[3] = new int[1];

		// Parámetros de los Objetos
		String[][][] parametrosControles = new String[4][][];
		// Rows follow display order: label and field pairs for the option, the ODBC source, user
		// and password, then the test button, the table, the grid heading, the grid, the delete
		// button and the enabled checkbox. Button rows end with this class's name and a method
		// name, so renaming probarConexion or eliminarFilaSeleccionada means updating these
		// strings.
		String[][] filasParametros = new String[15][];
		filasParametros[0] = new String[] {"0","0","1","1", si, TXT_EXP[1][idxIdioma]};
		filasParametros[1] = new String[] {"1","0","3","1",si,"",TTT_EXP[1][idxIdioma]};
		filasParametros[2] = new String[] {"0","1","1","1",si,TXT_EXP[2][idxIdioma]};
		filasParametros[3] = new String[] {"1","1","3","1",si,ini_ODBC,TTT_EXP[2][idxIdioma],"30"};
		filasParametros[4] = new String[] {"0","2","1","1",si,TXT_EXP[3][idxIdioma]};
		filasParametros[5] = new String[] {"1","2","1","1",si,ini_usuario,TTT_EXP[3][idxIdioma],"15"};
		filasParametros[6] = new String[] {"0","3","1","1",si,TXT_EXP[4][idxIdioma]};
		filasParametros[7] = new String[] {"1","3","1","1",si,ini_clave,TTT_EXP[4][idxIdioma],"15"};
		filasParametros[8] = new String[] {"2","3","1","1",si,TXT_EXP[5][idxIdioma],"150","25","Utilidades.UtlExportadorBD","probarConexion",""};
		filasParametros[9] = new String[] {"0","4","1","1",si,TXT_EXP[6][idxIdioma]};
		filasParametros[10] = new String[] {"1","4","3","1",si,ini_tabla,TTT_EXP[6][idxIdioma],"30"};
		filasParametros[11] = new String[] {"0","8","1","1",si,TXT_EXP[9][idxIdioma]};
		filasParametros[12] = new String[] {"0","9","4","1",si,"520","110","25",TXT_EXP[10][idxIdioma],TXT_EXP[11][idxIdioma],TXT_EXP[12][idxIdioma],TXT_EXP[16][idxIdioma],TXT_EXP[13][idxIdioma],null,"40","160","160","60","100",null};
		filasParametros[13] = new String[] {"0","10","1","1",si,TXT_EXP[14][idxIdioma],"115","25","Utilidades.UtlExportadorBD","eliminarFilaSeleccionada",""};
		filasParametros[14] = new String[] {"0","12","2","1",si,TXT_EXP[15][idxIdioma],ini_habilitado,TTT_EXP[15][idxIdioma]};
		parametrosControles[2] = filasParametros;

		// Selección del proceso
		String[][][] accionesPorTipo = new String[5][][];
		String[][] accionesSeleccion = new String[10][];
		accionesSeleccion[0] = new String[] {"Utilidades.UtlExportadorBD","seleccionarExportacion",""};
		accionesPorTipo[2] = accionesSeleccion;

		String[][] accionesBotones = new String[3][];
		accionesBotones[0] = new String[] {"Utilidades.UtlExportadorBD","guardarExportarBD",""};
		accionesBotones[1] = new String[] {"Utilidades.UtlExportadorBD","cancelarExportarBD",""};
		accionesPorTipo[4] = accionesBotones;

		// The help page path ends with the language index, so language 1 opens
		// Ayuda_ExportarBD_1.html under the system path.
		String[] opcGen = new String[] {TXT_EXP[0][idxIdioma], String.valueOf(GuiGenerica.ACEPTAR_CANCELAR_AYUDA_SALIR), "0", "0", "file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ExportarBD_" + idxIdioma + ".html"};
		new GuiGenerica(f, idxIdioma, distribucion, parametrosControles, objRelacionados, accionesPorTipo, opcGen);
	}

	/**
	 * Builds a JDBC-ODBC bridge URL from the source name: the source "Ventas" becomes
	 * jdbc:odbc:Ventas. An empty source shows validation message 1 and no connection is tried.
	 */
	public static void probarConexion(GuiGenerica gui, String parametro) {
		String fuente = gui.getTextGuiTextField(2, 0);
		String usr = gui.getTextGuiTextField(2, 1);
		String psw = gui.getTextGuiPasswordField(2, 0);

		if(fuente.length() > 0) {
			ComConexion.probarConexion(f, "jdbc:odbc:" + fuente, "sun.jdbc.odbc.JdbcOdbcDriver", usr, psw);
		} else {
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[1][idxIdioma], null);
		}
	}

	/**
	 * Clearing first keeps the previous option's values from staying on screen when the new option
	 * has no stored row.
	 */
	public static void seleccionarExportacion(GuiGenerica gui, int entidad, String parametro) {
		// Cancelo primero para limpiar lo anterior
		cancelarExportarBD(gui, entidad, parametro);

		// Cargo el combo con los campos
		int idxCombo = gui.getIndiceCombo(2, 0);
		// Also updates the shared cantCampos, which changes how many rows later saves and clears
		// visit.
		cantCampos = contarCantidadCampos(idxCombo);
		Object[] dato = new Object[cantCampos];
		for(int i = 0; i < cantCampos; i++) {
			dato[i] = camposExportar[idxCombo][i][2 + idxIdioma];
		}
		gui.cargarComboTabla(2, 0, 1, dato);

		// Recupero los datos de la base de datos
		String sql = "SELECT * FROM ExportacionBD WHERE idxOpcion = " + idxCombo;
		Object[] datoOpcion = cx.obtenerFilaQuery(sql, verConsola);
		// When the option has no ExportacionBD row, the form stays cleared and the grid is not
		// refilled.
		if(datoOpcion != null && datoOpcion[0] != null) {
			gui.setTextGuiTextField(2, 0, (String) datoOpcion[1]);
			gui.setTextGuiTextField(2, 1, (String) datoOpcion[2]);
			// Column 3 fills the password field and column 4 the table field (text field 2).
			gui.setTextGuiPasswordField(2, 0, (String) datoOpcion[3]);
			gui.setTextGuiTextField(2, 2, (String) datoOpcion[4]);
			gui.selectCheck(2, 0, UtlGeneral.obtenerBooleanInt(Integer.parseInt((String) datoOpcion[5])));

			sql = "SELECT * FROM CamposExportacionBD WHERE idxOpcion = " + idxCombo + " ORDER BY idxOpcion, nroCampo";
			Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);

			try {
				// Stored rows fill grid rows by position. Once fewer rows come back than
				// cantCampos, the index exception ends the loop, leaving the remaining grid rows
				// cleared.
				for(int fila = 0; fila < cantCampos; fila++) {
					// Recupero los datos de la base de datos
					if(datoTabla != null && datoTabla[fila] != null && datoTabla[fila][0] != null) {
						gui.setValorCelda(camposExportar[idxCombo][Integer.parseInt((String) datoTabla[fila][2])][2 + idxIdioma], fila, 1, 2, 0);
						gui.setValorCelda((String) datoTabla[fila][3], fila, 2, 2, 0);
						gui.setValorCelda((String) datoTabla[fila][4], fila, 3, 2, 0);
						gui.setValorCelda((String) datoTabla[fila][5], fila, 4, 2, 0);
					}
				}
				datoTabla = null;
			} catch(IndexOutOfBoundsException e) {}
		}
	}

	/**
	 * Counts the leading fields whose column 2 is non-null: for names [A, B, null, D] it returns
	 * 2. An idxCombo outside the array makes the lookup throw, the exception is caught, and the
	 * count reached so far is returned.
	 */
	private static int contarCantidadCampos(int idxCombo) {
		int cant = 0;
		try {
			while(cant < camposExportar[idxCombo].length && camposExportar[idxCombo][cant][2] != null) {
				cant++;
			}
		} catch(Exception e) {}
		return cant;
	}

	/**
	 * Clears the field, table field and type cells of the selected row but keeps its number. A
	 * negative row means nothing is selected and nothing changes.
	 */
	public static void eliminarFilaSeleccionada(GuiGenerica gui, String parametro) {
		int fila = gui.getSelectedRow(2, 0);
		if(fila >= 0) {
			for(int i = 1; i < 4; i++) {
				gui.setValorCelda("", fila, i, 2, 0);
			}
		}
	}

	/**
	 * HTML messages indexed as [message][language]: row 0 is shown on a failed save and row 1 on a
	 * failed connection test.
	 */
	public final static String[][] VALIDAR = {{"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede guardar la información deseada.</HTML>", "<HTML>You must enter all the necessary data correctly.<BR>The wished information cannot be save.</HTML>", "<HTML>Inserir todos os dados necessários corretamente.<BR>Não é possível salvar a informação desejada.</HTML>"},
			{"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede probar la conexión a Base de Datos.</HTML>", "<HTML>You must enter all the necessary data correctly.<BR>The wished connection cannot be tested.</HTML>", "<HTML>Inserir todos os dados necessários corretamente.<BR>Não é possível testar a conexão com a base de dados.</HTML>"}};

	/**
	 * Runs only when both the source and the table are non-empty. Each table's rows for this
	 * option are deleted before new ones are inserted, so saving twice does not duplicate them.
	 */
	public static void guardarExportarBD(GuiGenerica gui, int entidad, String parametro) {
		int idxOpcion = gui.getIndiceCombo(2, 0);
		String fuente = gui.getTextGuiTextField(2, 0);
		String usr = gui.getTextGuiTextField(2, 1);
		String psw = gui.getTextGuiPasswordField(2, 0);
		String tabladestino = gui.getTextGuiTextField(2, 2);
		String estado = String.valueOf(gui.isSelected(2, 0));

		if(fuente.length() > 0 && tabladestino.length() > 0) {
			int cantidadCampos = 6;
			String[][] dato;
			int i;
			String query;

			// Guardo la tabla principal
			dato = new String[3][cantidadCampos + 1];
			String tabla = "ExportacionBD";
	
			// Borro lo anterior
			query = "DELETE FROM " + tabla + " WHERE idxOpcion = " + idxOpcion;
			cx.eliminarSql(query, debug);
	
			// Tipo de dato
			dato[0][0] = "INT";
			dato[0][1] = "STRING";
			dato[0][2] = "STRING";
			dato[0][3] = "STRING";
			dato[0][4] = "STRING";
			dato[0][5] = "INT";
			dato[0][6] = null;
	
			// Valores
			dato[1][0] = String.valueOf(idxOpcion);
			dato[1][1] = fuente;
			dato[1][2] = usr;
			dato[1][3] = psw;
			dato[1][4] = tabladestino;
			// Converts the checkbox state to the stored form that obtenerBooleanInt reads back on
			// load.
			dato[1][5] = UtlGeneral.obtenerBooleanBD(estado);
			dato[1][6] = null;

			// Ultimo campo
			for(i = 0; i <= cantidadCampos; i++) {
				dato[2][i] = null;
			}

			cx.insertar(tabla, dato, debug);
			dato = null;


			// Guardo los campos
			cantidadCampos = 6;
			dato = new String[3][cantidadCampos + 1];
			tabla = "CamposExportacionBD";

			// Borro lo anterior
			query = "DELETE FROM " + tabla + " WHERE idxOpcion = " + idxOpcion;
			cx.eliminarSql(query, debug);

			// Tipo de dato
			dato[0][0] = "INT";
			dato[0][1] = "INT";
			dato[0][2] = "INT";
			dato[0][3] = "STRING";
			dato[0][4] = "STRING";
			dato[0][5] = "STRING";
			dato[0][6] = null;

			// Valores, idxOpcion
			dato[1][0] = String.valueOf(idxOpcion);
			dato[1][6] = null;

			// Ultimo campo
			for(i = 0; i <= cantidadCampos; i++) {
				dato[2][i] = null;
			}

			// Only rows with a non-empty field cell are saved, and the one dato array is reused
			// with columns 1 to 5 overwritten on each insert. For example, row "2" with field B at
			// combo index 1 and empty table field and type is stored as (option, "2", "1", "0",
			// "STRING", "").
			int fila=0;
			try {
				while(fila < cantCampos) {
					if(gui.getValorCelda(fila, 1, 2, 0) != null && gui.getValorCelda(fila, 1, 2, 0).length() > 0) {
						String campo = "0";
						String tipo = "STRING";
						String formula = "";
	
						int idxCampo = gui.obtenerIndiceComboTabla(2, 0, 1, gui.getValorCelda(fila, 1, 2, 0));
						if(gui.getValorCelda(fila, 2, 2, 0) != null && gui.getValorCelda(fila, 2, 2, 0).length() > 0) {
							campo = gui.getValorCelda(fila, 2, 2, 0);
						}
						if(gui.getValorCelda(fila, 3, 2, 0) != null && gui.getValorCelda(fila, 3, 2, 0).length() > 0) {
							tipo = gui.getValorCelda(fila, 3, 2, 0);
						}
						if(gui.getValorCelda(fila, 4, 2, 0) != null && gui.getValorCelda(fila, 4, 2, 0).length() > 0) {
							formula = gui.getValorCelda(fila, 4, 2, 0);
						}
	
						// Valores, valores a guardar
						dato[1][1] = gui.getValorCelda(fila, 0, 2, 0);
						dato[1][2] = String.valueOf(idxCampo);
						dato[1][3] = campo;
						dato[1][4] = tipo;
						dato[1][5] = formula;
	
						cx.insertar(tabla, dato, debug);
					}

					fila++;
				}
	
				dato = null;
				// The dialog closes only after every row is processed. An index error leaves it
				// open with the inserts already done.
				gui.dispose();
			} catch(IndexOutOfBoundsException e) {}
		} else {
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[0][idxIdioma], null);
		}
	}

	/**
	 * Clears the three text fields, the password and the field, table field and type cells of the
	 * first cantCampos rows. The combo selection and the checkbox stay unchanged.
	 */
	public static void cancelarExportarBD(GuiGenerica gui, int entidad, String parametro) {
		gui.setTextGuiTextField(2, 0, "");
		gui.setTextGuiTextField(2, 1, "");
		gui.setTextGuiTextField(2, 2, "");
		gui.setTextGuiPasswordField(2, 0, "");
		for(int fila = 0; fila < cantCampos; fila++) {
			for(int i = 1; i < 4; i++) {
				gui.setValorCelda("", fila, i, 2, 0);
			}
		}
	}
}
