/**
 *
 * Extension of Matrix4 for storing and calculating viewport transformation matrices.
 *
 */
public class ViewTransform extends Matrix4
{
	public Vector3 forward;
	public Vector3 right;
	public Vector3 up;

	/**
	 * Constructs a new view matrix.
	 */
	public ViewTransform()
	{
		super();
		forward = new Vector3();
		right = new Vector3();
		up = new Vector3();
	}

	/**
	 * Sets all values in this matrix based on given camera position, view direction and the vup vector (up vector).
	 *
	 * @param lookfrom coordinates of the camera.
	 * @param lookat the direction the camera is looking in.
	 * @param vup the direction of up (determines orientation of the camera).
	 */
	public void setFromPoints(Vector3 lookfrom, Vector3 lookat, Vector3 vup)
	{
		// lookat is used as a direction, not a point.
		forward.copyFrom(lookat);
		up.copyFrom(vup);
		forward.normalize();
		up.normalize();
		// right comes from forward and vup, then up is rebuilt from forward and right, so all
		// three are perpendicular even if vup was not.
		forward.cross(up, right);
		forward.cross(right, up);

		elements[0] = right.x;
		elements[1] = -up.x;
		elements[2] = -forward.x;
		elements[4] = right.y;
		elements[5] = -up.y;
		elements[6] = -forward.y;
		elements[8] = right.z;
		elements[9] = -up.z;
		elements[10] = -forward.z;
		// Each translation term is minus the row dot lookfrom; rows 1 and 2 are already negated,
		// hence no sign there.
		elements[3] = -right.dot(lookfrom);
		elements[7] = up.dot(lookfrom);
		elements[11] = forward.dot(lookfrom);
	}
}
