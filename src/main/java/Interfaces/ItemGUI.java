package Interfaces;

/** Ítem de combo con código; se muestra por su descripción */
public class ItemGUI
{
	private String codigo;
	private String descripcion;

	public ItemGUI(String codigo, String descripcion)
	{
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getCodigo()
	{
		return codigo;
	}

	/**
	 * A combo box shows this text, so the code stays hidden.
	 */
	public String toString()
	{
		return descripcion;
	}
}
