package Comunicaciones;

import Interfaces.GuiMensajes;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

/**
 * 
 * <b>ComConexion</b><br>
 * Conexión JDBC a la base de datos (MySQL / MariaDB) que usan todos los procesos de la librería:
 * consultas, altas, modificaciones y bajas.<br>
 * Resultados de las escrituras: 0 = correcto, 200 = el registro ya existe (clave duplicada),
 * otro número positivo = error (el código del motor, o 1 si no lo hay).<br>
 * Una misma conexión la usan el hilo de Swing, los hilos de importación y los temporizadores:
 * los métodos que ejecutan SQL están sincronizados.
 *
 */
public class ComConexion
{
	/** Conexión abierta; null si no se pudo conectar */
	public Connection cn = null;
	/** Resultado de la última consulta de ejecutarQuery; null si falló */
	public ResultSet rs = null;
	/** Resultado de la última consulta de ejecutarQuerySecundario; null si falló */
	public ResultSet rsTemp = null;
	/** false: los booleanos vuelven como "0"/"1" (TINYINT(1) de MySQL / MariaDB) */
	public boolean aceptaBoolean = false;
	/** Texto de la última sentencia que falló y su error */
	public String descripcionErrorQuery = "";

	// Resultado de una escritura con clave duplicada
	private static final int ERROR_CLAVE_DUPLICADA = 200;

	// Sentencias de rs y rsTemp
	private Statement st = null, stTemp = null;
	// Muestra el SQL por consola en los métodos que no lo indican
	private boolean consola = false;

	/**
	 * These are the title, the success text and the failure text of the test message.
	 */
	private static final String[] PRUEBA = {"Probar conexión",
											"<HTML>La conexión se realizó con éxito.</HTML>",
											"<HTML>No se pudo establecer la conexión.</HTML>"};

	/**
	 * Carga el driver y abre la conexión. Si falla, lo informa por System.err y cn queda en null.
	 *
	 * @param f JFrame de la aplicación (los errores de conexión se informan por System.err)
	 * @param url String URL JDBC (por ejemplo jdbc:mysql://localhost:3306/base o jdbc:odbc:dsn)
	 * @param claseDriver String Clase del driver JDBC
	 * @param usuario String Usuario de la base de datos
	 * @param clave String Clave del usuario
	 * @param consola boolean Muestra por consola el SQL de los métodos que no lo indican
	 */
	public ComConexion(JFrame f, String url, String claseDriver, String usuario, String clave, boolean consola)
	{
		this.consola = consola;
		try
		{
			Class.forName(claseDriver);
			cn = DriverManager.getConnection(url, usuario, clave);
			if (consola)
				System.out.println("Conectado a " + url);
		}
		catch (ClassNotFoundException | SQLException e)
		{
			// cn stays null, and every SQL method calls cn directly, so callers need a connection
			// that actually opened.
			cn = null;
			System.err.println("No se pudo conectar a " + url + ": " + e.getMessage());
			e.printStackTrace();
			if (consola)
				System.out.println("No se pudo conectar a " + url + ": " + e.getMessage());
		}
	}

	/**
	 * Abre una conexión de prueba, la cierra e informa en un mensaje si se pudo conectar.
	 *
	 * @param f JFrame Padre del mensaje
	 * @param url String URL JDBC
	 * @param claseDriver String Clase del driver JDBC
	 * @param usuario String Usuario de la base de datos
	 * @param clave String Clave del usuario
	 */
	public static void probarConexion(JFrame f, String url, String claseDriver, String usuario, String clave)
	{
		Connection prueba = null;
		try
		{
			Class.forName(claseDriver);
			prueba = DriverManager.getConnection(url, usuario, clave);
			GuiMensajes.abrirMensajeInfo(f, 0, PRUEBA[0], PRUEBA[1], url);
		}
		catch (ClassNotFoundException | SQLException e)
		{
			System.err.println("No se pudo conectar a " + url + ": " + e.getMessage());
			e.printStackTrace();
			GuiMensajes.abrirMensajeValidacion(f, 0, PRUEBA[2], e.getMessage());
		}
		finally
		{
			// The test connection is closed whether or not it succeeded.
			if (prueba != null)
				try { prueba.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}

	/*********************************************** Consultas ***********************************************/

	/** Ejecuta una consulta y deja su resultado en rs. @return 0 si se ejecutó, otro número si falló */
	public synchronized int ejecutarQuery(String sql)
	{ return ejecutarQuery(sql, consola); }

	/**
	 * Ejecuta una consulta y deja su resultado en rs (null si falla). La consulta anterior de rs se cierra.
	 *
	 * @param sql String Consulta tal como se ejecuta
	 * @param consola boolean Muestra el SQL por consola
	 * @return 0 si se ejecutó, otro número si falló
	 */
	public synchronized int ejecutarQuery(String sql, boolean consola)
	{
		// Closing the previous statement also closes its ResultSet, so any rs a caller kept can no
		// longer be read. rs is set to null first so that a failure leaves it null.
		cerrar(st);
		st = null;
		rs = null;
		mostrar(sql, null, consola);
		try
		{
			st = cn.createStatement();
			rs = st.executeQuery(sql);
			return 0;
		}
		catch (SQLException ex) { return fallo(ex, sql, null, "ejecutarQuery()", consola); }
	}

	/**
	 * Ejecuta una consulta con sus valores como parámetros y deja su resultado en rs (null si falla).
	 * La consulta anterior de rs se cierra.
	 *
	 * @param sql String Consulta con un ? por valor
	 * @param tipos String[] Tipo de cada valor (STRING, INT, DEC, BOO, DATE...)
	 * @param valores String[] Valores, en el orden de los ?
	 * @return 0 si se ejecutó, otro número si falló
	 */
	public synchronized int ejecutarQuery(String sql, String[] tipos, String[] valores)
	{
		cerrar(st);
		st = null;
		rs = null;
		// tipos must have at least as many entries as valores.
		mostrar(sql, Arrays.asList(valores), consola);
		try
		{
			PreparedStatement ps = cn.prepareStatement(sql);
			// The statement is kept in st before binding, so if a value fails to bind the next
			// call still closes it.
			st = ps;
			for (int i = 0; i < valores.length; i++)
				asignarValor(ps, i + 1, tipos[i], valores[i]);
			rs = ps.executeQuery();
			return 0;
		}
		catch (SQLException ex) { return fallo(ex, sql, Arrays.asList(valores), "ejecutarQuery()", consola); }
	}

	/** Ejecuta una consulta y deja su resultado en rsTemp. @return 0 si se ejecutó, otro número si falló */
	public synchronized int ejecutarQuerySecundario(String sql)
	{ return ejecutarQuerySecundario(sql, consola); }

	/**
	 * Ejecuta una consulta con una sentencia propia y deja su resultado en rsTemp (null si falla), de
	 * modo que rs y rsTemp se pueden recorrer a la vez. La consulta anterior de rsTemp se cierra.
	 *
	 * @param sql String Consulta tal como se ejecuta
	 * @param consola boolean Muestra el SQL por consola
	 * @return 0 si se ejecutó, otro número si falló
	 */
	public synchronized int ejecutarQuerySecundario(String sql, boolean consola)
	{
		cerrar(stTemp);
		stTemp = null;
		rsTemp = null;
		mostrar(sql, null, consola);
		try
		{
			// This uses its own statement, so rs stays open while rsTemp is read.
			stTemp = cn.createStatement();
			rsTemp = stTemp.executeQuery(sql);
			return 0;
		}
		catch (SQLException ex) { return fallo(ex, sql, null, "ejecutarQuerySecundario()", consola); }
	}

	/**
	 * Obtiene la primera fila de una consulta, con sus celdas como String.
	 *
	 * @param sql String Consulta tal como se ejecuta
	 * @param consola boolean Muestra el SQL por consola
	 * @return Object[] la fila; si no hay filas, un arreglo (del largo de las columnas) con null en [0]
	 */
	public synchronized Object[] obtenerFilaQuery(String sql, boolean consola)
	{
		mostrar(sql, null, consola);
		try (Statement s = cn.createStatement(); ResultSet r = s.executeQuery(sql))
		{
			if (r.next())
				return leerFila(r);
			// No rows gives an array as long as the column count, with every cell null.
			return new Object[r.getMetaData().getColumnCount()];
		}
		catch (SQLException ex)
		{
			fallo(ex, sql, null, "obtenerFilaQuery()", consola);
			// A failure gives a one-element array holding null.
			return new Object[1];
		}
	}

	/**
	 * Obtiene las filas de una consulta, con sus celdas como String.
	 *
	 * @param sql String Consulta tal como se ejecuta
	 * @param consola boolean Muestra el SQL por consola
	 * @return Object[][] las filas, terminadas por una fila null (solo la fila null si no hay filas o falla)
	 */
	public synchronized Object[][] obtenerFilasQuery(String sql, boolean consola)
	{
		List<Object[]> filas = new ArrayList<Object[]>();
		mostrar(sql, null, consola);
		try (Statement s = cn.createStatement(); ResultSet r = s.executeQuery(sql))
		{
			while (r.next())
				filas.add(leerFila(r));
		}
		catch (SQLException ex)
		{
			fallo(ex, sql, null, "obtenerFilasQuery()", consola);
			filas.clear();
		}
		// Making the array one slot longer than the rows leaves a null last row. 3 rows give
		// length 4 with [3] null, and no rows or a failure give a single null row. Callers loop
		// until they reach the null.
		return filas.toArray(new Object[filas.size() + 1][]);
	}

	/**
	 * Obtiene los valores de la primera columna de una consulta, como String.
	 *
	 * @param sql String Consulta tal como se ejecuta
	 * @param tabla String Tabla consultada (la consulta ya la nombra)
	 * @param consola boolean Muestra el SQL por consola
	 * @param sinUso boolean Los llamadores pasan false; no cambia el resultado
	 * @return Object[] un valor por fila (vacío si falla)
	 */
	public synchronized Object[] obtenerColumnaQuery(String sql, String tabla, boolean consola, boolean sinUso)
	{
		List<Object> valores = new ArrayList<Object>();
		mostrar(sql, null, consola);
		try (Statement s = cn.createStatement(); ResultSet r = s.executeQuery(sql))
		{
			while (r.next())
				valores.add(r.getString(1));
		}
		catch (SQLException ex)
		{
			fallo(ex, sql, null, "obtenerColumnaQuery()", consola);
			valores.clear();
		}
		// A failure gives an empty array, the same as no rows.
		return valores.toArray();
	}

	/**
	 * Obtiene la primera celda de una consulta.
	 *
	 * @param sql String Consulta tal como se ejecuta
	 * @return String la celda; null si no hay filas o falla
	 */
	public synchronized String obtenerString(String sql)
	{
		mostrar(sql, null, consola);
		try (Statement s = cn.createStatement(); ResultSet r = s.executeQuery(sql))
		{
			// null stands equally for no rows, a SQL NULL or a failure.
			return r.next() ? r.getString(1) : null;
		}
		catch (SQLException ex)
		{
			fallo(ex, sql, null, "obtenerString()", consola);
			return null;
		}
	}

	/** Cantidad de registros de una tabla; 0 si falla */
	public synchronized int obtenerCantRegistros(String tabla)
	{ return obtenerCantRegistros(tabla, ""); }

	/**
	 * Cantidad de registros de una tabla que cumplen una condición.
	 *
	 * @param tabla String Tabla
	 * @param where String Condición con su WHERE (con o sin espacio inicial), o ""
	 * @return int la cantidad; 0 si falla
	 */
	public synchronized int obtenerCantRegistros(String tabla, String where)
	{
		// tabla and where are used as given; obtenerCantRegistros("Clientes") runs "SELECT
		// COUNT(*) FROM Clientes ".
		String sql = "SELECT COUNT(*) FROM " + tabla + " " + where;
		mostrar(sql, null, consola);
		try (Statement s = cn.createStatement(); ResultSet r = s.executeQuery(sql))
		{
			return r.next() ? r.getInt(1) : 0;
		}
		catch (SQLException ex)
		{
			fallo(ex, sql, null, "obtenerCantRegistros()", consola);
			return 0;
		}
	}

	/*********************************************** Escrituras ***********************************************/

	/**
	 * Inserta un registro por posición de columnas.
	 *
	 * @param tabla String Tabla
	 * @param dato String[][] [0][i] tipo (STRING, INT, DEC, BOO, DATE...) y [1][i] valor de la columna i,
	 *             hasta el primer tipo null
	 * @param consola boolean Muestra el SQL por consola
	 * @return int 0 correcto, 200 el registro ya existe, otro número positivo error
	 */
	public synchronized int insertar(String tabla, String[][] dato, boolean consola)
	{
		List<String> tipos = new ArrayList<String>(), valores = new ArrayList<String>();
		// The loop stops at the first null type, and dato[1] needs at least as many values.
		for (int i = 0; i < dato[0].length && dato[0][i] != null; i++)
		{
			tipos.add(dato[0][i]);
			valores.add(dato[1][i]);
		}
		// There is no column list, so the values must follow the table's column order and count.
		String sql = "INSERT INTO " + tabla + " VALUES (" + marcas(valores.size()) + ")";
		return ejecutarPreparada(sql, tipos, valores, "insertar()", consola);
	}

	/**
	 * Inserta un registro leído de un archivo de respaldo.
	 * Con camposTabla, cada columna camposTabla[i] (de tipo archivoBackup[0][i]) toma el valor de la posición
	 * del archivo cuyo nombre en camposImportar es el mismo, o el de la posición i si camposImportar es null;
	 * una columna sin valor en el archivo queda con su valor por defecto.
	 * Sin camposTabla, inserta por posición los valores del archivo, hasta el primer null.
	 *
	 * @param tabla String Tabla
	 * @param camposTabla String[] Columnas de la tabla (puede ser null)
	 * @param camposImportar String[] Columna de cada posición del archivo (puede ser null)
	 * @param archivoBackup String[][] [0][i] tipo de la columna i de la tabla, [1][k] valor de la posición k del archivo
	 * @param consola boolean Muestra el SQL por consola
	 * @return int 0 correcto, 200 el registro ya existe, otro número positivo error
	 */
	public synchronized int insertar(String tabla, String[] camposTabla, String[] camposImportar, String[][] archivoBackup, boolean consola)
	{
		List<String> tipos = new ArrayList<String>(), valores = new ArrayList<String>();
		String sql;

		if (camposTabla != null && camposTabla.length > 0 && camposTabla[0] != null)
		{
			boolean conNombres = camposImportar != null && camposImportar.length > 0 && camposImportar[0] != null;
			String columnas = "";
			for (int i = 0; i < camposTabla.length && camposTabla[i] != null; i++)
			{
				// k stays -1 until a name matches, ignoring case, and the first match wins.
				// Without names, position i is used.
				int k = conNombres ? -1 : i;
				for (int j = 0; conNombres && k < 0 && j < camposImportar.length; j++)
					if (camposTabla[i].equalsIgnoreCase(camposImportar[j]))
						k = j;
				// A column with no matching position, or with a null value in the file, is left
				// out of the INSERT so that the database default applies.
				if (k >= 0 && k < archivoBackup[1].length && archivoBackup[1][k] != null)
				{
					columnas += (columnas.length() > 0 ? ", " : "") + camposTabla[i];
					// The type comes from position i of the table and the value from position k of
					// the file. With camposTabla {codCliente, nombre} and camposImportar {nombre,
					// codCliente}, codCliente takes file value 1 with type 0. A missing type is
					// null and binds as text.
					tipos.add(i < archivoBackup[0].length ? archivoBackup[0][i] : null);
					valores.add(archivoBackup[1][k]);
				}
			}
			// If no column got a value, both lists in the INSERT are empty.
			sql = "INSERT INTO " + tabla + " (" + columnas + ") VALUES (" + marcas(valores.size()) + ")";
		}
		else
		{
			// The loop stops at the first null value.
			for (int k = 0; k < archivoBackup[1].length && archivoBackup[1][k] != null; k++)
			{
				tipos.add(k < archivoBackup[0].length ? archivoBackup[0][k] : null);
				valores.add(archivoBackup[1][k]);
			}
			sql = "INSERT INTO " + tabla + " VALUES (" + marcas(valores.size()) + ")";
		}
		return ejecutarPreparada(sql, tipos, valores, "insertar()", consola);
	}

	/**
	 * Modifica los registros que cumplen la clave.
	 *
	 * @param tabla String Tabla
	 * @param clave String[][] [0][i] columna, [1][i] tipo, [2][i] conector con la condición siguiente
	 *              (" AND ", "AND"; "" o null en la última), [3][i] valor; hasta la primera columna null
	 * @param campo String[][] [0][i] columna, [1][i] tipo, [2][i] valor; hasta la primera columna null
	 * @param consola boolean Muestra el SQL por consola
	 * @return int 0 correcto, otro número positivo error
	 */
	public synchronized int modificar(String tabla, String[][] clave, String[][] campo, boolean consola)
	{
		List<String> tipos = new ArrayList<String>(), valores = new ArrayList<String>();
		String sql = "UPDATE " + tabla + " SET ";
		for (int i = 0; i < campo[0].length && campo[0][i] != null; i++)
		{
			// The SET parameters come before the key's parameters, matching the order of the ?
			// marks, so condiciones must be appended after them.
			sql += (i > 0 ? ", " : "") + campo[0][i] + " = ?";
			tipos.add(campo[1][i]);
			valores.add(campo[2][i]);
		}
		// An empty key leaves a bare " WHERE ", so the statement fails instead of updating every
		// row.
		sql += condiciones(clave, tipos, valores);
		return ejecutarPreparada(sql, tipos, valores, "modificar()", consola);
	}

	/**
	 * Elimina los registros que cumplen la clave.
	 *
	 * @param tabla String Tabla
	 * @param clave String[][] [0][i] columna, [1][i] tipo, [2][i] conector con la condición siguiente
	 *              (" AND ", "AND"; "" o null en la última), [3][i] valor; hasta la primera columna null
	 * @param consola boolean Muestra el SQL por consola
	 * @return int 0 correcto, otro número positivo error
	 */
	public synchronized int eliminar(String tabla, String[][] clave, boolean consola)
	{
		List<String> tipos = new ArrayList<String>(), valores = new ArrayList<String>();
		// An empty key leaves a bare " WHERE " here too, so nothing is deleted.
		String sql = "DELETE FROM " + tabla + condiciones(clave, tipos, valores);
		return ejecutarPreparada(sql, tipos, valores, "eliminar()", consola);
	}

	/**
	 * Inserta un registro con las columnas de campo; si ya existe, lo modifica por su clave.
	 *
	 * @param tabla String Tabla
	 * @param clave String[][] La clave, como en modificar
	 * @param campo String[][] [0][i] columna, [1][i] tipo, [2][i] valor; hasta la primera columna null
	 * @param consola boolean Muestra el SQL por consola
	 * @return int 0 correcto, otro número positivo error
	 */
	public synchronized int insertarModificar(String tabla, String[][] clave, String[][] campo, boolean consola)
	{
		List<String> tipos = new ArrayList<String>(), valores = new ArrayList<String>();
		String columnas = "";
		for (int i = 0; i < campo[0].length && campo[0][i] != null; i++)
		{
			columnas += (i > 0 ? ", " : "") + campo[0][i];
			tipos.add(campo[1][i]);
			valores.add(campo[2][i]);
		}
		String sql = "INSERT INTO " + tabla + " (" + columnas + ") VALUES (" + marcas(valores.size()) + ")";
		int error = ejecutarPreparada(sql, tipos, valores, "insertarModificar()", consola);
		// Only a duplicate key turns into an update; any other error is returned unchanged. The
		// update sets every column of campo, key columns included.
		if (error == ERROR_CLAVE_DUPLICADA)
			error = modificar(tabla, clave, campo, consola);
		return error;
	}

	/** Ejecuta un INSERT tal como se indica. @return 0 correcto, 200 el registro ya existe, otro número positivo error */
	public synchronized int insertarSql(String sql, boolean consola)
	{ return ejecutarSql(sql, "insertarSql()", consola); }

	/** Ejecuta un UPDATE tal como se indica. @return 0 correcto, otro número positivo error */
	public synchronized int modificar(String sql, boolean consola)
	{ return ejecutarSql(sql, "modificar()", consola); }

	/** Ejecuta un DELETE tal como se indica. @return 0 correcto, otro número positivo error */
	public synchronized int eliminarSql(String sql)
	{ return eliminarSql(sql, consola); }

	/** Ejecuta un DELETE tal como se indica. @return 0 correcto, otro número positivo error */
	public synchronized int eliminarSql(String sql, boolean consola)
	{ return ejecutarSql(sql, "eliminarSql()", consola); }

	/*********************************************** Mantenimiento ***********************************************/

	/**
	 * Informa un error SQL por System.err (y por consola si se indica).
	 *
	 * @param ex SQLException Error
	 * @param lugar String Método donde ocurrió
	 * @param consola boolean Lo muestra también por consola
	 * @return int 200 si es una clave duplicada (que no se informa como error), si no el código del motor o 1
	 */
	public int analizarExcepcion(SQLException ex, String lugar, boolean consola)
	{
		String texto = "Error SQL en " + lugar + ": " + ex.getMessage() + " (SQLState " + ex.getSQLState() + ", código " + ex.getErrorCode() + ")";

		// 1062 / 1586: clave duplicada en MySQL / MariaDB
		if (ex.getErrorCode() == 1062 || ex.getErrorCode() == 1586)
		{
			if (consola)
				System.out.println("Registro existente en " + lugar + ": " + ex.getMessage());
			// A duplicate key is reported only on the console, never on System.err.
			return ERROR_CLAVE_DUPLICADA;
		}
		System.err.println(texto);
		ex.printStackTrace();
		if (consola)
			System.out.println(texto);
		// Errors with code 0 return 1, so a failure never returns 0.
		return ex.getErrorCode() > 0 ? ex.getErrorCode() : 1;
	}

	/**
	 * Compacta la base de datos: optimiza (reconstruye) cada tabla de la base actual.
	 *
	 * @return int 0 correcto, otro número positivo error
	 */
	public synchronized int compactarBaseDeDatos()
	{
		String sql = "SHOW TABLES";
		try (Statement s = cn.createStatement())
		{
			List<String> tablas = new ArrayList<String>();
			try (ResultSet r = s.executeQuery(sql))
			{
				while (r.next())
					tablas.add("`" + r.getString(1) + "`");
			}
			// An empty database returns 0 without running OPTIMIZE.
			if (tablas.isEmpty())
				return 0;
			// All tables go into one statement. execute is used rather than executeUpdate because
			// OPTIMIZE TABLE returns a result set.
			sql = "OPTIMIZE TABLE " + String.join(", ", tablas);
			mostrar(sql, null, consola);
			s.execute(sql);
			return 0;
		}
		catch (SQLException ex) { return fallo(ex, sql, null, "compactarBaseDeDatos()", consola); }
	}

	/** Cierra las consultas abiertas y la conexión */
	public synchronized void cierraConexion()
	{
		cerrar(st);
		cerrar(stTemp);
		// They are set to null so that a second call does not close them again.
		st = stTemp = null;
		rs = rsTemp = null;
		try
		{
			// cn is closed but not set to null.
			if (cn != null)
				cn.close();
		}
		catch (SQLException ex) { analizarExcepcion(ex, "cierraConexion()", consola); }
	}

	/*********************************************** Auxiliares ***********************************************/

	// Ejecuta SQL dado por el llamador, sin parámetros
	private int ejecutarSql(String sql, String lugar, boolean consola)
	{
		mostrar(sql, null, consola);
		try (Statement s = cn.createStatement())
		{
			s.executeUpdate(sql);
			return 0;
		}
		catch (SQLException ex) { return fallo(ex, sql, null, lugar, consola); }
	}

	// Ejecuta SQL armado aquí, con los valores como parámetros
	private int ejecutarPreparada(String sql, List<String> tipos, List<String> valores, String lugar, boolean consola)
	{
		mostrar(sql, valores, consola);
		try (PreparedStatement ps = cn.prepareStatement(sql))
		{
			for (int i = 0; i < valores.size(); i++)
				asignarValor(ps, i + 1, tipos.get(i), valores.get(i));
			ps.executeUpdate();
			return 0;
		}
		catch (SQLException ex) { return fallo(ex, sql, valores, lugar, consola); }
	}

	// Arma " WHERE col = ? AND ..." con las condiciones de la clave, hasta la primera columna null o el último conector
	private static String condiciones(String[][] clave, List<String> tipos, List<String> valores)
	{
		String where = " WHERE ", conector = null;
		for (int i = 0; i < clave[0].length && clave[0][i] != null; i++)
		{
			if (i > 0)
			{
				// A null or blank connector ends the condition and drops the later columns. With
				// columns {a, b, c} and connectors {"AND", "", x} the result is " WHERE a = ? AND
				// b = ?". The connector is trimmed, so " AND " and "AND" give the same text. Types
				// and values are added only for the columns kept, so their count matches the ?
				// marks.
				if (conector == null || conector.trim().length() == 0)
					break;
				where += " " + conector.trim() + " ";
			}
			where += clave[0][i] + " = ?";
			tipos.add(clave[1][i]);
			valores.add(clave[3][i]);
			conector = clave[2][i];
		}
		return where;
	}

	// Asigna un valor según su tipo: BOO como booleano ("true", "1", "-1"), INT o DEC vacío como 0, DEC con punto decimal,
	// el resto como texto
	private static void asignarValor(PreparedStatement ps, int pos, String tipo, String valor) throws SQLException
	{
		// null binds as SQL NULL of type VARCHAR whatever the column is, and a blank INT or DEC
		// binds 0. BOO is true for "true" in any case, "1" or "-1", and false otherwise. In DEC,
		// commas become dots, so "12,5" is sent as "12.5".
		if (valor == null)
			ps.setNull(pos, Types.VARCHAR);
		else if (valor.trim().length() == 0 && ("INT".equals(tipo) || "DEC".equals(tipo)))
			ps.setInt(pos, 0);
		else if ("BOO".equals(tipo))
			ps.setBoolean(pos, valor.equalsIgnoreCase("true") || valor.trim().equals("1") || valor.trim().equals("-1"));
		else if ("DEC".equals(tipo))
			ps.setString(pos, valor.replace(',', '.'));
		else
			ps.setString(pos, valor);
	}

	// "?, ?, ?" para cant valores
	private static String marcas(int cant)
	{
		String marcas = "";
		// 3 gives "?, ?, ?" and 0 gives "".
		for (int i = 0; i < cant; i++)
			marcas += (i > 0 ? ", ?" : "?");
		return marcas;
	}

	// La fila actual con sus celdas como String
	private static Object[] leerFila(ResultSet r) throws SQLException
	{
		Object[] fila = new Object[r.getMetaData().getColumnCount()];
		for (int i = 0; i < fila.length; i++)
			fila[i] = r.getString(i + 1);
		return fila;
	}

	// Muestra el SQL (y sus valores) por consola
	private static void mostrar(String sql, List<String> valores, boolean consola)
	{
		if (consola)
			System.out.println(texto(sql, valores));
	}

	private static String texto(String sql, List<String> valores)
	{
		// Values are appended in List form, for example "[1, x]".
		return (valores == null || valores.isEmpty()) ? sql : sql + " " + valores;
	}

	// Guarda la descripción del error e informa la excepción
	private int fallo(SQLException ex, String sql, List<String> valores, String lugar, boolean consola)
	{
		// The text is kept for callers before analizarExcepcion reports the error.
		descripcionErrorQuery = texto(sql, valores) + ": " + ex.getMessage();
		return analizarExcepcion(ex, lugar + " [" + texto(sql, valores) + "]", consola);
	}

	private static void cerrar(Statement s)
	{
		if (s != null)
			try { s.close(); } catch (SQLException e) { e.printStackTrace(); }
	}
}
