/*
 * Tests UtlExportadorBD's configuration window. On "Aceptar", the fields, checkbox and grid row
 * are saved to ExportacionBD and CamposExportacionBD, and a second window shows them again.
 * Choosing another option loads that option's saved rows, and "Cancelar" empties every field.
 * "Probar conexión" shows a success or failure message built from the DSN. Window helpers come
 * from UtlImportadorBDTest, and each test opens its own connection and empties both tables first.
 */
package Utilidades;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;
import Interfaces.Apoyo;
import Interfaces.GuiGenerica;

import java.awt.Window;
import javax.swing.JCheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * UtlExportadorBD: su configuración (ExportacionBD, CamposExportacionBD) guardada y vuelta a leer,
 * el cambio de opción, Cancelar y la prueba de conexión por el DSN (apoyos de ventanas en UtlImportadorBDTest).
 */
public class UtlExportadorBDTest {

	/**
	 * The option's index is the code saved first in ExportacionBD: 0 for Clientes, 1 for
	 * Articulos.
	 */
	static final String[][] OPCIONES = {{"Clientes"}, {"Articulos"}};
	// la primera opción tiene 3 campos, menos que las 5 columnas de la grilla
	static final String[][][] CAMPOS = new String[2][3][3];
	static {
		CAMPOS[0] = new String[][] {{"codigo", "INT", "Código"}, {"nombre", "STRING", "Nombre"}, {"saldo", "DEC", "Saldo"}};
		CAMPOS[1][0] = new String[] {"nroPLU", "INT", "PLU"};
		CAMPOS[1][1] = new String[] {"precio", "DEC", "Precio"};
	}
	ComConexion cx;

	@Before
	public void preparar() {
		cx = Apoyo.conectar();
		cx.eliminarSql("DELETE FROM ExportacionBD");
		cx.eliminarSql("DELETE FROM CamposExportacionBD");
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
		cx.cierraConexion();
	}

	@Test
	public void guardaLaConfiguracionYLaVuelveALeer() throws Exception {
		GuiGenerica gui = abrir();
		// UtlImportadorBDTest.edt returns the lambda's value, hence the trailing return null.
		UtlImportadorBDTest.edt(() -> {
			gui.setTextGuiTextField(2, 0, "externa");
			gui.setTextGuiTextField(2, 1, "interfaces");
			gui.setTextGuiPasswordField(2, 0, "secreta");
			gui.setTextGuiTextField(2, 2, "ClientesExt");
			gui.selectCheck(2, 0, true);
			gui.setValorCelda("Nombre", 0, 1, 2, 0);
			gui.setValorCelda("nom", 0, 2, 2, 0);
			gui.setValorCelda("STRING", 0, 3, 2, 0);
			gui.setValorCelda("TXT(20,STR)", 0, 4, 2, 0);
			return null;
		});
		UtlImportadorBDTest.pulsar(gui, "Aceptar");
		// Saving closes the window, so the asserts wait until it is no longer displayable.
		Apoyo.esperar(() -> !gui.isDisplayable()); // guardar cierra la ventana

		// Option 0, DSN, user, password, external table, and the checkbox stored as "1".
		assertArrayEquals(new Object[] {"0", "externa", "interfaces", "secreta", "ClientesExt", "1"},
				cx.obtenerFilaQuery("SELECT * FROM ExportacionBD", false));
		Object[][] campos = cx.obtenerFilasQuery("SELECT * FROM CamposExportacionBD", false);
		assertArrayEquals(new Object[] {"0", "1", "1", "nom", "STRING", "TXT(20,STR)"}, campos[0]);
		// Only grid row 0 was filled, so only one field row is saved.
		assertNull(campos[1]);

		GuiGenerica otra = abrir();
		// The new window reads the saved configuration back, including the grid label and the
		// external name.
		assertEquals("externa|interfaces|secreta|ClientesExt|true|Nombre|nom", UtlImportadorBDTest.edt(() -> leer(otra)));
	}

	@Test
	public void otraOpcionLlenaSusCajasYCancelarLasVacia() throws Exception {
		cx.insertarSql("INSERT INTO ExportacionBD VALUES (1, 'externa', 'usr1', 'clave1', 'PLUsExt', 0)", false);
		cx.insertarSql("INSERT INTO CamposExportacionBD VALUES (1, 1, 1, 'precio_ext', 'INTEGER', '')", false);
		GuiGenerica gui = abrir();
		// Selecting index 1 loads the row stored for option 1.
		UtlImportadorBDTest.edt(() -> { gui.selectIndiceCombo(2, 0, 1); return null; });
		// la clave va a su caja de clave y la tabla a la caja de texto 2
		assertEquals("externa|usr1|clave1|PLUsExt|false|Precio|precio_ext", UtlImportadorBDTest.edt(() -> leer(gui)));

		UtlImportadorBDTest.pulsar(gui, "Cancelar");
		// Every box, the checkbox and both grid cells are cleared.
		assertEquals("||||false||", UtlImportadorBDTest.edt(() -> leer(gui)));
	}

	@Test
	public void pruebaLaConexionPorElDSN() throws Exception {
		GuiGenerica gui = abrir();
		UtlImportadorBDTest.edt(() -> {
			// DSN, user and password for a reachable data source come from the test properties.
			gui.setTextGuiTextField(2, 0, Apoyo.propiedad("dsn"));
			gui.setTextGuiTextField(2, 1, Apoyo.propiedad("usuario"));
			gui.setTextGuiPasswordField(2, 0, Apoyo.propiedad("clave"));
			return null;
		});
		// On success the dialog is titled "Probar conexión" and also shows the JDBC URL.
		assertEquals("La conexión se realizó con éxito.|jdbc:odbc:externa", mensaje(gui, "Probar conexión"));

		UtlImportadorBDTest.edt(() -> { gui.setTextGuiTextField(2, 0, "noexiste"); return null; });
		// An unknown DSN opens an "Atención" dialog carrying the ODBC error.
		assertEquals("No se pudo establecer la conexión.|Fuente de datos ODBC no configurada: noexiste", mensaje(gui, "Atención"));

		UtlImportadorBDTest.edt(() -> { gui.setTextGuiTextField(2, 0, ""); return null; });
		// An empty DSN is refused without a connection attempt.
		assertTrue(mensaje(gui, "Atención").contains("No se puede probar la conexión"));
	}

	/** Pulsa "Probar conexión", lee el mensaje que se abre con ese título y lo cierra. */
	static String mensaje(GuiGenerica gui, String titulo) throws Exception {
		UtlImportadorBDTest.pulsar(gui, "Probar conexión");
		Window w = UtlImportadorBDTest.ventana(titulo);
		// HTML tags are removed so only the visible text is compared.
		String texto = UtlImportadorBDTest.edt(() -> UtlImportadorBDTest.textos(w)).replaceAll("<[^>]*>", "");
		UtlImportadorBDTest.pulsar(w, "Aceptar");
		Apoyo.esperar(() -> !w.isShowing());
		return texto;
	}

	GuiGenerica abrir() {
		// Opened off the test thread so the test can drive the window.
		Apoyo.enSegundoPlano(() -> UtlExportadorBD.instanciarExportadorBD(null, cx, 0, OPCIONES, CAMPOS, false));
		return Apoyo.esperarVentana(GuiGenerica.class);
	}

	/**
	 * Joins the window's values in a fixed order with "|", so one string compares them all; an
	 * empty window gives "||||false||".
	 */
	static String leer(GuiGenerica g) {
		return g.getTextGuiTextField(2, 0) + "|" + g.getTextGuiTextField(2, 1) + "|" + g.getTextGuiPasswordField(2, 0) + "|"
				+ g.getTextGuiTextField(2, 2) + "|" + Apoyo.buscar(g, JCheckBox.class, null).isSelected() + "|"
				+ g.getValorCelda(0, 1, 2, 0) + "|" + g.getValorCelda(0, 2, 2, 0);
	}
}
