package Interfaces;

/**
 * Una fila de la {@link TablaArbol}: guarda el mismo arreglo de la fila de datos del
 * {@link TablaArbolModelo} (no una copia), asi el modelo la reconoce por referencia y
 * lo que se escribe en sus datos se ve en el arbol.
 */
public class TablaArbolFila {

    // la fila de datos del modelo
    private Object[] datos;

    /**
     * @param datos fila de datos del modelo
     */
    public TablaArbolFila(Object[] datos) {
        this.datos = datos;
    }

    /**
     * @param columna numero de columna
     * @return el valor de la columna en esta fila
     */
    public Object getDato(int columna) {
        // columna must be a valid index into the data row; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return datos[columna];
    }
}
