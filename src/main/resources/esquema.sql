-- Esquema de las tablas que leen y escriben los procesos de la librería (MySQL / MariaDB).
-- Las columnas siguen el orden que usan los INSERT por posición y los SELECT * del código.
-- Las primeras columnas de cada tabla (tantas como claves usa el código) son su clave primaria,
-- de modo que repetir un alta responde "registro existente" (200 en ComConexion).
-- Booleanos como TINYINT(1). Cargarlo de nuevo deja la base vacía:
--   mysql -u root interfaces_test < src/main/resources/esquema.sql

-- Usuarios (UtlGeneral.validarUsuario, GuiToolBar.configurarPermisos)
DROP TABLE IF EXISTS Usuarios;
CREATE TABLE Usuarios (
	codUsuario		INT NOT NULL,
	nomUsuario		VARCHAR(60) NOT NULL,
	clave			VARCHAR(60) NOT NULL,
	nvlUsuario		INT NOT NULL DEFAULT 0,
	PRIMARY KEY (codUsuario)
) ENGINE=InnoDB;

-- Parámetros del sistema (ComModeloDatos.cargarParametro, instanciarParametros)
DROP TABLE IF EXISTS Parametros;
CREATE TABLE Parametros (
	tpoParametro	INT NOT NULL,
	nroParametro	INT NOT NULL,
	codUsuario		INT NOT NULL,
	valor			VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (tpoParametro, nroParametro, codUsuario)
) ENGINE=InnoDB;

-- Modelo de datos: entidades y sus campos (tablas que se dan a ComModeloDatos.instanciarParametros)
DROP TABLE IF EXISTS ModeloEntidades;
CREATE TABLE ModeloEntidades (
	codEntidad		INT NOT NULL,
	tabla			VARCHAR(64) NOT NULL,
	cantCampos		INT NOT NULL,
	cantClaves		INT NOT NULL,
	impExp			TINYINT(1) NOT NULL DEFAULT 0,
	PRIMARY KEY (codEntidad)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS ModeloCampos;
CREATE TABLE ModeloCampos (
	codEntidad		INT NOT NULL,
	idxCampo		INT NOT NULL,
	campo			VARCHAR(64) NOT NULL,
	tipo			VARCHAR(10) NOT NULL,
	longitud		INT NOT NULL DEFAULT 0,
	PRIMARY KEY (codEntidad, idxCampo)
) ENGINE=InnoDB;

-- Registros y longitudes por modelo de equipo (ComModeloDatos.cargarModeloDatos, instanciarModeloDatos)
DROP TABLE IF EXISTS Entidades;
CREATE TABLE Entidades (
	codEntidad		INT NOT NULL,
	modelo			VARCHAR(20) NOT NULL,
	cantRegistros	INT NOT NULL DEFAULT 0,
	PRIMARY KEY (codEntidad, modelo)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS ModDatos;
CREATE TABLE ModDatos (
	codEntidad		INT NOT NULL,
	modelo			VARCHAR(20) NOT NULL,
	nroCampo		INT NOT NULL,
	longCampo		INT NOT NULL DEFAULT 0,
	PRIMARY KEY (codEntidad, modelo, nroCampo)
) ENGINE=InnoDB;

-- Importación desde otra base de datos (UtlImportadorBD)
DROP TABLE IF EXISTS ImportacionesBD;
CREATE TABLE ImportacionesBD (
	idxOpcion		INT NOT NULL,
	fuenteODBC		VARCHAR(100) NOT NULL DEFAULT '',
	usuario			VARCHAR(60) NOT NULL DEFAULT '',
	clave			VARCHAR(60) NOT NULL DEFAULT '',
	consulta		TEXT NOT NULL,
	cantMaxima		INT NOT NULL DEFAULT 0,
	PRIMARY KEY (idxOpcion)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS CamposBD;
CREATE TABLE CamposBD (
	idxOpcion		INT NOT NULL,
	nroCampo		INT NOT NULL,
	idxCampo		INT NOT NULL,
	formula			VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (idxOpcion, nroCampo)
) ENGINE=InnoDB;

-- Exportación hacia otra base de datos (UtlExportadorBD)
DROP TABLE IF EXISTS ExportacionBD;
CREATE TABLE ExportacionBD (
	idxOpcion		INT NOT NULL,
	fuenteODBC		VARCHAR(100) NOT NULL DEFAULT '',
	usuario			VARCHAR(60) NOT NULL DEFAULT '',
	clave			VARCHAR(60) NOT NULL DEFAULT '',
	tabla			VARCHAR(64) NOT NULL DEFAULT '',
	habilitado		TINYINT(1) NOT NULL DEFAULT 0,
	PRIMARY KEY (idxOpcion)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS CamposExportacionBD;
CREATE TABLE CamposExportacionBD (
	idxOpcion		INT NOT NULL,
	nroCampo		INT NOT NULL,
	idxCampo		INT NOT NULL,
	campo			VARCHAR(64) NOT NULL DEFAULT '',
	tipo			VARCHAR(10) NOT NULL DEFAULT '',
	formula			VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (idxOpcion, nroCampo)
) ENGINE=InnoDB;

-- Tareas planificadas (UtlTemporizador)
DROP TABLE IF EXISTS Temporizador;
CREATE TABLE Temporizador (
	codTemp			INT NOT NULL,
	dscTemp			VARCHAR(60) NOT NULL DEFAULT '',
	idxDia			INT NOT NULL DEFAULT 0,
	hora			VARCHAR(5) NOT NULL DEFAULT '00:00',
	accion			INT NOT NULL DEFAULT 0,
	opcImportador	INT NOT NULL DEFAULT 0,
	mensaje			TEXT,
	cantidad		INT NOT NULL DEFAULT 0,
	grupo			INT NOT NULL DEFAULT 0,
	PRIMARY KEY (codTemp)
) ENGINE=InnoDB;

-- Barras de herramientas, sus botones y los permisos de cada usuario (tablas que se dan a GuiToolBar)
DROP TABLE IF EXISTS ToolBar;
CREATE TABLE ToolBar (
	nroTB			INT NOT NULL,
	orientacion		INT NOT NULL DEFAULT 1,
	movilidad		TINYINT(1) NOT NULL DEFAULT 0,
	posicion		INT NOT NULL DEFAULT 0,
	opaco			TINYINT(1) NOT NULL DEFAULT 1,
	colorR			INT NOT NULL DEFAULT 0,
	colorG			INT NOT NULL DEFAULT 0,
	colorB			INT NOT NULL DEFAULT 0,
	estTB			INT NOT NULL DEFAULT 1,
	PRIMARY KEY (nroTB)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS ItemsToolBar;
CREATE TABLE ItemsToolBar (
	nroTB			INT NOT NULL,
	nroBoton		INT NOT NULL,
	idxIdioma		INT NOT NULL,
	ToolTipText		VARCHAR(255) NOT NULL DEFAULT '',
	imgPres			VARCHAR(255) NOT NULL DEFAULT '',
	imgNoPres		VARCHAR(255) NOT NULL DEFAULT '',
	imgSobre		VARCHAR(255) NOT NULL DEFAULT '',
	clase			VARCHAR(255) NOT NULL DEFAULT '',
	metodo			VARCHAR(255) NOT NULL DEFAULT '',
	nvlUsuario		INT NOT NULL DEFAULT 0,
	estBoton		INT NOT NULL DEFAULT 1,
	PRIMARY KEY (nroTB, nroBoton, idxIdioma)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS PermisosToolBar;
CREATE TABLE PermisosToolBar (
	nroTB			INT NOT NULL,
	nroBoton		INT NOT NULL,
	codUsuario		INT NOT NULL,
	PRIMARY KEY (nroTB, nroBoton, codUsuario)
) ENGINE=InnoDB;

-- Etiquetas (UltBackupEtiquetas); las columnas de Objetos siguen las propiedades de GuiPanelEscritorio
DROP TABLE IF EXISTS TextosFijos;
CREATE TABLE TextosFijos (
	nroTexto		INT NOT NULL,
	texto			VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (nroTexto)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS Etiquetas;
CREATE TABLE Etiquetas (
	codEtiqueta		INT NOT NULL,
	dscEtiqueta		VARCHAR(60) NOT NULL DEFAULT '',
	ancho			INT NOT NULL DEFAULT 0,
	alto			INT NOT NULL DEFAULT 0,
	gap				INT NOT NULL DEFAULT 0,
	tpoEscritorio	INT NOT NULL DEFAULT 0,
	PRIMARY KEY (codEtiqueta)
) ENGINE=InnoDB;

DROP TABLE IF EXISTS Objetos;
CREATE TABLE Objetos (
	codEtiqueta		INT NOT NULL,
	nroObjeto		INT NOT NULL,
	esImagen		TINYINT(1) NOT NULL DEFAULT 0,
	posX			INT NOT NULL DEFAULT 0,
	posY			INT NOT NULL DEFAULT 0,
	rotacion		INT NOT NULL DEFAULT 0,
	tpoObjeto		VARCHAR(2) NOT NULL DEFAULT '',
	comando			INT NOT NULL DEFAULT 0,
	fuente			INT NOT NULL DEFAULT 0,
	ancho			INT NOT NULL DEFAULT 0,
	alto			INT NOT NULL DEFAULT 0,
	multAncho		INT NOT NULL DEFAULT 1,
	multAlto		INT NOT NULL DEFAULT 1,
	alineacion		VARCHAR(1) NOT NULL DEFAULT 'c',
	PRIMARY KEY (codEtiqueta, nroObjeto)
) ENGINE=InnoDB;

-- PLUs (UtlImportadorBD: campo 0 nroPLU, 8 y 9 precios, 10 PRECIOANTERIOR, 20 y 30 a 37 por posición;
-- el resto de las columnas lo nombra el modelo de datos de cada aplicación)
DROP TABLE IF EXISTS PLUs;
CREATE TABLE PLUs (
	nroPLU				INT NOT NULL,
	campo01				VARCHAR(255) NOT NULL DEFAULT '',
	campo02				VARCHAR(255) NOT NULL DEFAULT '',
	campo03				VARCHAR(255) NOT NULL DEFAULT '',
	campo04				VARCHAR(255) NOT NULL DEFAULT '',
	campo05				VARCHAR(255) NOT NULL DEFAULT '',
	campo06				VARCHAR(255) NOT NULL DEFAULT '',
	campo07				VARCHAR(255) NOT NULL DEFAULT '',
	precio				DECIMAL(14,3) NOT NULL DEFAULT 0,
	precioAlternativo	DECIMAL(14,3) NOT NULL DEFAULT 0,
	precioAnterior		INT NOT NULL DEFAULT 0,
	campo11				VARCHAR(255) NOT NULL DEFAULT '',
	campo12				VARCHAR(255) NOT NULL DEFAULT '',
	campo13				VARCHAR(255) NOT NULL DEFAULT '',
	campo14				VARCHAR(255) NOT NULL DEFAULT '',
	campo15				VARCHAR(255) NOT NULL DEFAULT '',
	campo16				VARCHAR(255) NOT NULL DEFAULT '',
	campo17				VARCHAR(255) NOT NULL DEFAULT '',
	campo18				VARCHAR(255) NOT NULL DEFAULT '',
	campo19				VARCHAR(255) NOT NULL DEFAULT '',
	campo20				VARCHAR(255) NOT NULL DEFAULT '',
	campo21				VARCHAR(255) NOT NULL DEFAULT '',
	campo22				VARCHAR(255) NOT NULL DEFAULT '',
	campo23				VARCHAR(255) NOT NULL DEFAULT '',
	campo24				VARCHAR(255) NOT NULL DEFAULT '',
	campo25				VARCHAR(255) NOT NULL DEFAULT '',
	campo26				VARCHAR(255) NOT NULL DEFAULT '',
	campo27				VARCHAR(255) NOT NULL DEFAULT '',
	campo28				VARCHAR(255) NOT NULL DEFAULT '',
	campo29				VARCHAR(255) NOT NULL DEFAULT '',
	campo30				VARCHAR(255) NOT NULL DEFAULT '',
	campo31				VARCHAR(255) NOT NULL DEFAULT '',
	campo32				VARCHAR(255) NOT NULL DEFAULT '',
	campo33				VARCHAR(255) NOT NULL DEFAULT '',
	campo34				VARCHAR(255) NOT NULL DEFAULT '',
	campo35				VARCHAR(255) NOT NULL DEFAULT '',
	campo36				VARCHAR(255) NOT NULL DEFAULT '',
	campo37				VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (nroPLU)
) ENGINE=InnoDB;

-- Precios por rango: tres claves, la segunda con decimales (UtlImportadorBD, novedades)
DROP TABLE IF EXISTS Precios_Rangos;
CREATE TABLE Precios_Rangos (
	nroPLU			INT NOT NULL,
	desde			DECIMAL(14,3) NOT NULL,
	nroLista		INT NOT NULL,
	precio			DECIMAL(14,3) NOT NULL DEFAULT 0,
	PRIMARY KEY (nroPLU, desde, nroLista)
) ENGINE=InnoDB;

-- Novedades a enviar a los equipos: tipo (0 baja, 10 alta/modificación), equipo, entidad y hasta tres claves
DROP TABLE IF EXISTS Novedades;
CREATE TABLE Novedades (
	tpoNovedad		INT NOT NULL,
	codEquipo		INT NOT NULL,
	codEntidad		INT NOT NULL,
	clave1			INT NOT NULL,
	clave2			INT NOT NULL,
	clave3			INT NOT NULL,
	PRIMARY KEY (tpoNovedad, codEquipo, codEntidad, clave1, clave2, clave3)
) ENGINE=InnoDB;
