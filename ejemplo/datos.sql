-- Datos propios del ejemplo (ejemplo/Ejemplo.java); se cargan después de src/main/resources/esquema.sql:
--   mysql -u root interfaces_ejemplo < ejemplo/datos.sql

-- La tabla de la entidad del ejemplo y algunos registros
DROP TABLE IF EXISTS Clientes;
CREATE TABLE Clientes (
	codCliente		INT NOT NULL,
	nombre			VARCHAR(40) NOT NULL DEFAULT '',
	ciudad			VARCHAR(30) NOT NULL DEFAULT '',
	PRIMARY KEY (codCliente)
) ENGINE=InnoDB;

INSERT INTO Clientes VALUES (1, 'Ana Peña', 'Córdoba'), (2, 'Bruno Díaz', 'Rosario'), (3, 'Carla Gómez', 'Mendoza');

-- Modelo de datos (ComModeloDatos): Clientes (se respalda, importa y exporta) y Temporizador (su ABM guarda por el modelo)
INSERT INTO ModeloEntidades VALUES (1, 'Clientes', 3, 1, 1), (2, 'Temporizador', 9, 1, 0);
INSERT INTO ModeloCampos VALUES
	(1, 0, 'codCliente', 'INT', 4), (1, 1, 'nombre', 'STRING', 40), (1, 2, 'ciudad', 'STRING', 30),
	(2, 0, 'codTemp', 'INT', 3), (2, 1, 'dscTemp', 'STRING', 30), (2, 2, 'idxDia', 'INT', 2), (2, 3, 'hora', 'STRING', 5),
	(2, 4, 'accion', 'INT', 1), (2, 5, 'opcImportador', 'INT', 2), (2, 6, 'mensaje', 'STRING', 255),
	(2, 7, 'cantidad', 'INT', 2), (2, 8, 'grupo', 'INT', 2);

-- Un temporizador: todos los días a las 12:00 muestra un mensaje
INSERT INTO Temporizador VALUES (1, 'Aviso del mediodía', 0, '12:00', 0, 0, 'Es mediodía', 0, 0);

-- Importación y exportación: la fuente de datos "ejemplo" (odbc.ejemplo en conexion.properties) es la misma base
INSERT INTO ImportacionesBD VALUES (0, 'ejemplo', 'interfaces', 'interfaces', 'SELECT codCliente, nombre, ciudad FROM Clientes', 0);
INSERT INTO CamposBD VALUES (0, 1, 0, ''), (0, 2, 1, ''), (0, 3, 2, '');
INSERT INTO ExportacionBD VALUES (0, 'ejemplo', 'interfaces', 'interfaces', 'Clientes', 0);
INSERT INTO CamposExportacionBD VALUES (0, 0, 0, 'codCliente', 'INTEGER', ''), (0, 1, 1, 'nombre', 'STRING', ''), (0, 2, 2, 'ciudad', 'STRING', '');

-- La barra de herramientas: horizontal, al norte, y un botón por pantalla (clase.metodo recibe el ToolTipText)
INSERT INTO ToolBar VALUES (1, 1, 0, 0, 1, 233, 237, 239, 1);
INSERT INTO ItemsToolBar VALUES
	(1, 1, 0, 'Clientes', 'clientes_pres.png', 'clientes.png', 'clientes.png', 'Ejemplo', 'clientes', 0, 1),
	(1, 2, 0, 'Ventana en el escritorio', 'ventana_pres.png', 'ventana.png', 'ventana.png', 'Ejemplo', 'ventana', 0, 1),
	(1, 3, 0, 'Generar respaldo', 'respaldar_pres.png', 'respaldar.png', 'respaldar.png', 'Ejemplo', 'respaldar', 0, 1),
	(1, 4, 0, 'Restaurar respaldo', 'restaurar_pres.png', 'restaurar.png', 'restaurar.png', 'Ejemplo', 'restaurar', 0, 1),
	(1, 5, 0, 'Importar desde otra base', 'importar_pres.png', 'importar.png', 'importar.png', 'Ejemplo', 'importar', 0, 1),
	(1, 6, 0, 'Exportar a otra base', 'exportar_pres.png', 'exportar.png', 'exportar.png', 'Ejemplo', 'exportar', 0, 1),
	(1, 7, 0, 'Temporizadores', 'temporizadores_pres.png', 'temporizadores.png', 'temporizadores.png', 'Ejemplo', 'temporizadores', 0, 1),
	(1, 8, 0, 'Configurar la barra', 'barra_pres.png', 'barra.png', 'barra.png', 'Interfaces.GuiToolBar', 'configurarToolBar', 0, 1),
	(1, 9, 0, 'Permisos de la barra', 'permisos_pres.png', 'permisos.png', 'permisos.png', 'Interfaces.GuiToolBar', 'configurarPermisos', 0, 1);

-- Permisos del primer usuario (validarUsuario le da el código 1 al registrarlo)
INSERT INTO PermisosToolBar SELECT nroTB, nroBoton, 1 FROM ItemsToolBar;
