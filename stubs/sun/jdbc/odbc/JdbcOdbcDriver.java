/*
 * STAND-IN (código propio del proyecto, no es el puente JDBC-ODBC de Sun): la clase
 * sun.jdbc.odbc.JdbcOdbcDriver ya no existe en el JDK. UtlImportadorBD y UtlExportadorBD abren la
 * base externa como "jdbc:odbc:" + dsn con este driver; aquí el nombre de la fuente de datos (DSN)
 * se traduce a una URL JDBC, como lo hace un administrador ODBC, y la conexión se pide a
 * DriverManager (en las pruebas, el driver de MySQL contra una segunda base MariaDB).
 *
 * Dónde se configura un DSN (el primero que lo tenga):
 *   - la propiedad del sistema "odbc.<dsn>", por ejemplo -Dodbc.externa=jdbc:mysql://localhost:3306/base
 *   - el recurso "odbc.properties" del classpath, con líneas <dsn>=<url jdbc>
 * El usuario y la clave son los que da quien se conecta.
 */
package sun.jdbc.odbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
	private static final String PREFIJO = "jdbc:odbc:";

	static
	{
		try
		{
			DriverManager.registerDriver(new JdbcOdbcDriver());
		}
		catch (SQLException e)
		{
			System.err.println("No se pudo registrar el driver " + JdbcOdbcDriver.class.getName());
			e.printStackTrace();
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith(PREFIJO);
	}

	/** Conecta con la URL JDBC que corresponde al DSN de "jdbc:odbc:dsn"; null si la URL no es ODBC. */
	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
			return null;

		String dsn = url.substring(PREFIJO.length());
		String urlJdbc = System.getProperty("odbc." + dsn);
		if (urlJdbc == null)
		{
			Properties fuentes = new Properties();
			try (InputStream in = JdbcOdbcDriver.class.getClassLoader().getResourceAsStream("odbc.properties"))
			{
				if (in != null)
					fuentes.load(in);
			}
			catch (IOException e)
			{
				throw new SQLException("No se pudo leer odbc.properties", e);
			}
			urlJdbc = fuentes.getProperty(dsn);
		}
		if (urlJdbc == null)
			throw new SQLException("Fuente de datos ODBC no configurada: " + dsn, "IM002");

		// Unlike the Sun bridge, which went through native ODBC, this passes the mapped JDBC URL
		// and the caller's properties to DriverManager.
		return DriverManager.getConnection(urlJdbc, info);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
