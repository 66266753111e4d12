/*
 * Drives UtlGeneral.validarUsuario end to end against the Usuarios table. Each call runs on a
 * background thread because it blocks on modal dialogs. Meanwhile, the test finds each dialog by
 * title, types into its fields and presses Aceptar on the event thread, then joins the thread and
 * checks the returned array. A class-wide security manager refuses exit requests, so a stray
 * System.exit fails the test in @After instead of stopping the JVM. Each test starts with a new
 * connection and an empty Usuarios table.
 */
package Utilidades;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;
import Interfaces.Apoyo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.security.Permission;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * UtlGeneral.validarUsuario con sus diálogos reales (GuiInterfaces.registrarUsuario / ingresarUsuario
 * y el mensaje de GuiMensajes): se escribe en sus campos y se pulsa su botón.
 * Tras tres intentos fallidos validarUsuario llama a System.exit: las pruebas no llegan a eso, y por
 * si una falla a mitad de camino, la salida se impide mientras corren.
 */
public class ValidarUsuarioTest {

	/**
	 * The manager that was installed before this class ran, put back once all tests finish.
	 */
	static SecurityManager anterior;
	static volatile boolean intentoSalir;

	ComConexion cx;
	String[] datos;

	@BeforeClass
	public static void impedirSalida() {
		anterior = System.getSecurityManager();
		// Only permission names starting with exitVM are refused; every other check returns
		// normally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
				if (p.getName().startsWith("exitVM")) {
					intentoSalir = true;
					// The exception makes System.exit fail in the calling thread rather than end
					// the process.
					throw new SecurityException("System.exit en la prueba");
				}
			}
		});
	}

	@AfterClass
	public static void permitirSalida() {
		System.setSecurityManager(anterior);
	}

	@Before
	public void preparar() {
		cx = Apoyo.conectar();
		// With no rows, validarUsuario takes the first-user path, which shows the registration
		// dialog.
		cx.eliminarSql("DELETE FROM Usuarios");
		intentoSalir = false;
	}

	@After
	public void cerrar() {
		Apoyo.cerrarVentanas();
		cx.cierraConexion();
		// Checked after cleanup, so an exit attempt fails the test even if the SecurityException
		// was caught somewhere inside the code under test.
		assertFalse(intentoSalir);
	}

	@Test
	public void primerUsuarioRegistrado() throws Exception {
		// The result lands in the datos field, which the test reads after the join.
		Thread t = Apoyo.enSegundoPlano(() -> datos = UtlGeneral.validarUsuario(null, cx, 0, "<HTML>Bienvenido<BR>Registre el usuario</HTML>", null, null));
		JDialog d = dialogo("Registro de usuario");
		assertTrue(textos(d).contains("Registre el usuario"));
		ingresar(d, "ana", "clave1");
		// The join has a timeout, so a dialog left open makes the assertion see null datos instead
		// of hanging.
		t.join(5000);
		assertArrayEquals(new String[] {"1", "ana", "clave1", "0"}, datos);
		// La clave se guarda cifrada, no tal cual, y con ella se vuelve a ingresar
		assertNotEquals("clave1", cx.obtenerString("SELECT clave FROM Usuarios WHERE codUsuario = 1 AND nomUsuario = 'ana'"));
		datos = null;
		// A name and password given as arguments skip the dialog, which proves the stored cipher
		// matches the plain text typed at registration.
		Apoyo.enSegundoPlano(() -> datos = UtlGeneral.validarUsuario(null, cx, 0, "", "ana", "clave1")).join(5000);
		assertArrayEquals(new String[] {"1", "ana", "clave1", "0"}, datos);
	}

	@Test
	public void claveIncorrectaYLuegoCorrecta() throws Exception {
		cx.insertarSql("INSERT INTO Usuarios VALUES (3, 'ana', 'clave1', 2)", false);
		Thread t = Apoyo.enSegundoPlano(() -> datos = UtlGeneral.validarUsuario(null, cx, 0, "", null, null));
		ingresar(dialogo("Ingreso al sistema"), "ana", "otra");
		// A wrong password shows this warning; after it is accepted, the login dialog opens again
		// for another try.
		JDialog m = dialogo("Atención");
		assertTrue(textos(m).contains("Usuario o password incorrecto"));
		SwingUtilities.invokeAndWait(Apoyo.buscar(m, AbstractButton.class, "Aceptar")::doClick);
		ingresar(dialogo("Ingreso al sistema"), "ana", "clave1");
		t.join(5000);
		assertArrayEquals(new String[] {"3", "ana", "clave1", "2"}, datos);
	}

	@Test
	public void usuarioDadoCorrectoSinDialogo() throws Exception {
		cx.insertarSql("INSERT INTO Usuarios VALUES (3, 'ana', 'clave1', 2)", false);
		Thread t = Apoyo.enSegundoPlano(() -> datos = UtlGeneral.validarUsuario(null, cx, 0, "", "ana", "clave1"));
		t.join(5000);
		assertArrayEquals(new String[] {"3", "ana", "clave1", "2"}, datos);
	}

	// Escribe usuario y clave en el diálogo y pulsa Aceptar
	static void ingresar(JDialog d, String usuario, String clave) throws Exception {
		// All field writes and the click run on the event thread, with the click last so both
		// fields are filled first.
		SwingUtilities.invokeAndWait(() -> {
			Apoyo.buscar(d, JTextField.class, null).setText(usuario);
			Apoyo.buscar(d, JPasswordField.class, null).setText(clave);
			Apoyo.buscar(d, AbstractButton.class, "Aceptar").doClick();
		});
	}

	/**
	 * Polls until a showing JDialog has this exact title; isShowing skips dialogs already closed
	 * from an earlier round.
	 */
	static JDialog dialogo(String titulo) {
		return Apoyo.esperar(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && titulo.equals(((JDialog) w).getTitle()))
					return (JDialog) w;
			return null;
		});
	}

	static String textos(Container c) {
		String texto = "";
		for (Component hijo : c.getComponents()) {
			if (hijo instanceof JLabel)
				texto += ((JLabel) hijo).getText() + "\n";
			// This is not an else: a JLabel is also a Container, so its children are scanned as
			// well.
			if (hijo instanceof Container)
				texto += textos((Container) hijo);
		}
		return texto;
	}
}
