/**
 *
 * One part of a Mesh: its vertices, triangles, bounds, palette colour and face normals.
 *
 */
public class MeshPart
{
	public short vertexCount;
	public short[] vertices;
	public short faceCount;
	public short[] faces;
	public short minX, minY, minZ;
	public short maxX, maxY, maxZ;
	public short centerX, centerY, centerZ;
	public short colorIndex;
	public int[] normals;
}
