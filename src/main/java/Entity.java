/**
 *
 * Base class of the 2D layer's objects (Sprite, ClipRect, SoundChannel).
 *
 */
public class Entity
{
}
