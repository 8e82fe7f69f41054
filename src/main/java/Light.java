/**
 *
 * A light source of the Renderer3D; the renderer only holds them.
 *
 */
public class Light
{
}
