package Utilidades;

import static Utilidades.UtlBackupTest.*;
import static org.junit.Assert.*;

import Interfaces.Apoyo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * UltBackupEtiquetas: recuperación de TextosFijos, Etiquetas y Objetos desde un respaldo (tf).
 */
public class UltBackupEtiquetasTest {

	static final String[] TABLAS = {"TextosFijos", "Etiquetas", "Objetos"};
	/** El modelo nombra los campos de TextosFijos en otro orden que la tabla y el archivo */
	static final String[][][] CAMPOS = {{{"texto", "STRING"}, {"nroTexto", "INT"}}, UtlBackupTest.CAMPOS[1], UtlBackupTest.CAMPOS[2]};

	@Rule public TemporaryFolder carpeta = new TemporaryFolder();

	@BeforeClass public static void conectar() { UtlBackupTest.conectar(); }

	@After public void cerrar() { Apoyo.cerrarVentanas(); }

	/** Recupera el archivo dado: lo elige, confirma y devuelve el mensaje final. */
	static String recuperar(String archivo) throws Exception {
		// The class and method are called after a successful restore and set metodoLlamado.
		Apoyo.enSegundoPlano(() -> UltBackupEtiquetas.obtenerBackupEtiquetas(null, cx, 0, TABLAS, CAMPOS, "bak", true,
			"Utilidades.UtlBackupTest", "alTerminar", false));
		elegirArchivo(archivo);
		assertTrue(responder("Si").contains("borrará todos las etiquetas actuales"));
		return responder("Aceptar");
	}

	@Test
	public void recuperaLasTresTablas() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (5, 'vieja')", "INSERT INTO Etiquetas VALUES (7, 'vieja', 1, 1, 0, 0)",
			"INSERT INTO Objetos (codEtiqueta, nroObjeto) VALUES (7, 1)");
		// Reset so the assertion below proves this restore made the call.
		metodoLlamado = false;

		assertTrue(recuperar(respaldo()).contains("cargado con éxito"));
		// Con el archivo Conf, cada valor va al campo que este nombra
		assertEquals("1|Peña;2|Góndola", filas("SELECT * FROM TextosFijos ORDER BY nroTexto"));
		assertEquals("1|Precio|60|40|2|0", filas("SELECT * FROM Etiquetas"));
		assertEquals("1|1|0|10|20|0|T|0|1|50|10|1|1|c", filas("SELECT * FROM Objetos"));
		// Las líneas de otras tablas no se recuperan
		assertEquals("", filas("SELECT * FROM Parametros WHERE tpoParametro = 990"));
		assertTrue(metodoLlamado);
		assertFalse(barraAbierta());
	}

	@Test
	public void sinArchivoConfLosValoresVanEnElOrdenDelArchivo() throws Exception {
		cargar();
		File archivo = new File(carpeta.getRoot(), "sin_conf.bak");
		// Only the data file is copied under a new name, so no Conf file sits beside it.
		Files.copy(Paths.get(respaldo()), archivo.toPath());

		assertTrue(recuperar(archivo.getPath()).contains("cargado con éxito"));
		// Values go in the file's order, which matches the table, despite the swapped model order.
		assertEquals("1|Peña;2|Góndola", filas("SELECT * FROM TextosFijos ORDER BY nroTexto"));
		assertEquals("1|Precio|60|40|2|0", filas("SELECT * FROM Etiquetas"));
	}

	@Test
	public void archivoIlegibleAvisaCierraLaBarraYNoBorra() throws Exception {
		cargar("INSERT INTO TextosFijos VALUES (5, 'vieja')");

		// Reading fails after the confirmation, yet TextosFijos keeps its row, so nothing is
		// deleted before the file is read.
		assertTrue(recuperar(new File(carpeta.getRoot(), "no_existe.bak").getPath()).contains("No se pudo cargar el respaldo de datos"));
		assertFalse(barraAbierta());
		assertEquals("5|vieja", filas("SELECT * FROM TextosFijos"));
	}
}
