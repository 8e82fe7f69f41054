/*
 * Animates and draws a 3D scene on a fixed 240x320 screen: a backdrop and ground mesh, a target
 * mesh gliding down a path, its shadow on the ground, and a wireframe trail of sampled target
 * positions. init must run first, since it creates the renderer, camera, meshes, trail buffers and
 * starting position. Each paint fills the background and calls drawFrame, which sets the camera,
 * records trail points on a timer, calls updateHawkEye to move the target and advances the trail
 * index hawkPos. hawkPos, nextLevel, reachedYGridEnd and results_on link the two into a cycle of
 * glide, camera sweep, result view and next level.
 */
import javax.microedition.lcdui.Graphics;

public class GameCanvas
{
	public Renderer3D renderer; // 3D renderer

	// Meshes (3D models) drawn in the scene
	public Mesh backdropMesh;
	public Mesh groundMesh;
	public Mesh shadowMesh;
	public Mesh targetMesh;

	public int fps = 0, frameCounter = 0;
	public long lastFpsTime = 0;

	public boolean running = false;

	// properties for making trail
	public Vector3 hawkEyePos;
	/**
	 * Heading in degrees, set each update to launch before the target first reaches y 0 and to
	 * returnAs after.
	 */
	public short hawkDir = 270;
	public short returnAs = 260; //theta
	public short launch = 300;
	/**
	 * 0 on the launch leg, 1 once y has dropped to 0 or below; reset to 0 for each new level.
	 */
	public short flyHawkCounter = 0;

	public int count = 0;
	public int hawkPos = 0;
	/**
	 * Trail sampling period: hiResTimer runs 1 to 7 and back to 0, so with 6 two points are
	 * recorded every 8 frames.
	 */
	public short hiResNthPoint = 6;
	public int hiResTimer = 0;

	// trail color, toggled on each new hawk eye
	public short hawkeyeCol = 0xFF;
	public short hawkeyeColK = 0x00;

	public short stallLevel = -530; // sinking below this height starts the next hawk eye
	public short finishLevel = 800; // starting height of each hawk eye
	public short maxTrailLength = 150; // size of the trail buffer
	public int camera_z = 600;
	public int camera_theta = 0;
	public int camera_y = 0;

	public Matrix4 scene = new Matrix4();
	public ViewTransform camera;

	// keyboard state
	public boolean keyboard[] = new boolean[21];

	/**
	 * One row per level: columns 0 and 1 give the start x and y, and column 3 doubled is the
	 * sideways step on the return leg.
	 */
	public int[][] hawkEyeVal = new int[20][10];
	public int hawkeyeLevel = 0;

	public boolean debug = false;
	public boolean levelProgresive = false;
	public int debugLevel = 0; // if debug mode is on
	public boolean nextLevel = false;

	public int camera_x = 0;
	public int camera_theta_max = 776;
	public boolean hawkeye_on = false;

	/**
	 * Trail index up to which the target moves; passing it starts the camera sweep.
	 */
	public int maxFlyHawk = 132;
	public boolean reachedYGridEnd = false;

	/**
	 * Flat x, y, z triples of recorded positions, drawn as the wireframe.
	 */
	public short[] trail;

	/**
	 * Copy of each level's recorded points, one row per level.
	 */
	public short[][] hawkeye_input;
	public int hawkeyeOffset = 0;
	public boolean results_on = false;

	// fixed screen size
	public int getWidth()
	{
		return 240;
	}

	public int getHeight()
	{
		return 320;
	}

	/*
	 * Sets up the renderer, the camera, the meshes and the hawk eye trail.
	 */
	public void init()
	{
		renderer = new Renderer3D(this.getWidth(), this.getHeight());

		renderer.setPitch(FixedMath.degrees(45));
		renderer.addFlags(32);
		renderer.setShadeAmount(FixedMath.degrees(1));

		camera = new ViewTransform();
		camera.setFromPoints(new Vector3(0, 0, 0), new Vector3(0, 0, FixedMath.ONE), new Vector3(0, FixedMath.ONE, 0));
		renderer.setViewport(camera);

		//Load Mesh Data (models)
		try {
			// Mesh arguments are resource indices; an exception is printed, and any mesh in that
			// block not yet assigned stays null.
			groundMesh = new Mesh(10243);
			groundMesh.computeNormals();
			backdropMesh = new Mesh(10242);
			backdropMesh.computeNormals();
		}
		catch(Exception e) {
			// report exception
			System.out.println("Exception occured " + e);
			e.printStackTrace();
		}
		try {
			shadowMesh = new Mesh(10240);
			shadowMesh.computeNormals();
			targetMesh = new Mesh(10241);
			targetMesh.computeNormals();
		}
		catch(Exception e) {
			// report exception
			System.out.println("Exception occured " + e);
			e.printStackTrace();
		}

		hawkPos = 0;
		hiResTimer = 0;
		hawkeyeLevel = 0;
		flyHawkCounter = 0;
		// debugLevel counts from 1, so debugLevel 3 starts on row 2.
		if(debug == true) {
			hawkeyeLevel = debugLevel - 1;
			System.out.println(" LBW HWK  " + hawkeyeLevel);
		}
		// Every level starts at height finishLevel (800), whatever column 2 of the row holds.
		hawkEyePos = new Vector3(hawkEyeVal[hawkeyeLevel][0], hawkEyeVal[hawkeyeLevel][1], finishLevel);
		hawkeyeOffset = hawkEyeVal[hawkeyeLevel][3] * 2;
		System.out.println(hawkeyeLevel + "  hawkEyeParameters[0][0] " + hawkEyeVal[hawkeyeLevel][0] + " hawkEyeParameters[0][1] " + hawkEyeVal[hawkeyeLevel][1]);

		// 150 shorts hold 50 points; the fill below makes every point (0, 100, 800) until it is
		// recorded.
		trail = new short[maxTrailLength];
		hawkeye_input = new short[20][maxTrailLength];

		for(int i = 0; i < maxTrailLength; i++) {
			trail[i] = 0;
		}
		trail[2] = finishLevel;
		for(int i = 2; i < maxTrailLength; i += 3) {
			trail[i] = finishLevel;
		}
		trail[1] = 10;
		for(int i = 1; i < maxTrailLength; i += 3) {
			trail[i] = 100;
		}

	}

	/**
	 * recalculate frames per second
	 */
	public void updateFps()
	{
		long curr = System.currentTimeMillis();
		// Example: with 30 paints in one second, fps becomes 30 on the first call at least 1000 ms
		// after the last reset.
		if(curr - lastFpsTime >= 1000) {
			lastFpsTime = curr;
			fps = frameCounter;
			frameCounter = 0;
		}
		frameCounter++;
	}

	public void updateHawkEye()
	{
		Matrix4 hawk_eye_matrix = new Matrix4();
		Vector3 displacement = new Vector3(0, 0, 0);

		// start the next hawk eye once this one has sunk below the stall level
		if(hawkEyePos.z < stallLevel && nextLevel != true) {
			hawkeyeLevel = (hawkeyeLevel + 1) % hawkEyeVal.length;
			nextLevel = true;
			levelProgresive = false;
			results_on = false;
			// hawkeye_on is only set here, from level 6 on or in debug mode, and never cleared in
			// this class.
			if(hawkeyeLevel > 5 || debug == true) {
				hawkeye_on = true;
			}
			System.out.println(" hawkEyeIndexhawkEyeIndex " + hawkeyeLevel + "  Y " + hawkEyeVal[hawkeyeLevel][1] + " X " + hawkEyeVal[hawkeyeLevel][0]);
			hawkEyePos.x = hawkEyeVal[hawkeyeLevel][0];
			hawkEyePos.y = hawkEyeVal[hawkeyeLevel][1];
			hawkEyePos.z = finishLevel;
			flyHawkCounter = 0;
			hawkPos = 0;
			hiResTimer = 0;
			// Same reset as in init, so each level starts a fresh trail.
			for(int i = 0; i < maxTrailLength; i++) {
				trail[i] = 0;
			}
			trail[2] = finishLevel;
			for(int i = 2; i < maxTrailLength; i += 3) {
				trail[i] = finishLevel;
			}
			trail[1] = 10;
			for(int i = 1; i < maxTrailLength; i += 3) {
				trail[i] = 100;
			}

			// toggle color
			if(hawkeyeCol == 0xFF) {
				hawkeyeCol = 0;
			}
			else {
				hawkeyeCol = 0xFF;
			}
			if(hawkeyeColK == 0) {
				hawkeyeColK = 0xFF;
			}
			else {
				hawkeyeColK = 0;
			}
		}

		if(hawkEyePos.y <= 0 && flyHawkCounter == 0) {
			// turn to the return direction
			flyHawkCounter = 1;
		}
		if(flyHawkCounter == 1) {
			hawkDir = returnAs;
		}
		else {
			hawkDir = launch;
		}
		//displacement vector for glide path...
		displacement.x = FixedMath.cos(FixedMath.degrees(hawkDir));
		displacement.y = FixedMath.sin(FixedMath.degrees(hawkDir));
		displacement.z = 0;

		//speed x flight level
		int dZ = 8;
		int dY = 2;

		// Recomputed each frame, so the current row's column 3 always applies.
		hawkeyeOffset = hawkEyeVal[hawkeyeLevel][3] * 2;

		//glide Hawk Rt. Left path
		if(flyHawkCounter == 1 && hawkPos < maxFlyHawk) {
			hawkEyePos.x += FixedMath.multiply(displacement.x, hawkeyeOffset);
			dY = 8;
		}
		//glide towards East
		if(hawkPos < maxFlyHawk) {
			hawkEyePos.y -= FixedMath.multiply(displacement.x, dY);
		}
		if(hawkPos < maxFlyHawk) {
			hawkEyePos.z += FixedMath.multiply(displacement.y, dZ);
		}

		// The shadow keeps the target's x and z at y 0.
		this.shadowMesh.setTranslation(hawkEyePos.x, 0, hawkEyePos.z);
		this.targetMesh.setTranslation(hawkEyePos.x, hawkEyePos.y, hawkEyePos.z);

		renderer.setMatrix(scene.elements);

	}

	/*
	 Renders one frame of the scene.
	 */
	public void drawFrame(Graphics g)
	{
		if(renderer == null) {
			return;
		}

		// Rebuilt each frame so the rotation below does not add to the previous frame's.
		camera.setFromPoints(new Vector3(0, 0, 0), new Vector3(0, 0, FixedMath.ONE), new Vector3(0, FixedMath.ONE, 0));
		camera.rotate(FixedMath.degrees(30), FixedMath.degrees(camera_theta) / 4, 0);
		// Sweep after the trail ends: theta rises 8 per frame from 0 to 776 (97 frames), then
		// camera_z falls 6 per frame from 800 to 656 (24 frames), and the next frame resets the
		// camera and shows results.
		if(reachedYGridEnd == true) {
			if(camera_theta < camera_theta_max) {
				camera_theta += 8;
			}
			else if(camera_theta > 580) {
				if(camera_z > 800 - 144) {
					camera_z -= 6;
				}
				else {

					System.out.println("NEXT>> >>>> ???");

					// With nextLevel cleared, updateHawkEye starts the next level once the target
					// sinks below stallLevel; until then results_on hides the target, shadow and
					// trail.
					nextLevel = false;
					camera_z = 800;
					camera_theta = 0;

					hawkPos = 0;

					reachedYGridEnd = false;
					results_on = true;

				}
			}
		}
		else {
			camera_z = 800;
			camera_theta = 0;
		}

		camera.setTranslation(camera_x, camera_y, camera_z);
		renderer.setGraphics(g);

		//to set up the rendering, we sequentially draw all the 3D objects
		backdropMesh.render(renderer);
		groundMesh.render(renderer);

		// hiResTimer runs 1, 2 ... 7, 0: it is 0 once and 6 once in every 8 frames.
		if(hiResTimer > hiResNthPoint) {
			hiResTimer = 0;
		}
		else {
			hiResTimer++;
		}

		// hawkPos climbs 0, 6 ... 132, 138; 138 is pulled back to 132 and starts the sweep.
		if(hawkPos > maxFlyHawk) {
			hawkPos = maxFlyHawk;
			reachedYGridEnd = true;// wait and...
		}

		// The point before the move fills hawkPos to hawkPos+2, and at timer 6 the point after the
		// move fills the next three, so each 6-slot step holds two points.
		if(hiResTimer == 0) {
			trail[hawkPos] = (short)hawkEyePos.x;
			trail[hawkPos + 1] = (short)hawkEyePos.y;
			trail[hawkPos + 2] = (short)hawkEyePos.z;

			//keep another set of data
			hawkeye_input[hawkeyeLevel][hawkPos] = (short)hawkEyePos.x;
			hawkeye_input[hawkeyeLevel][hawkPos + 1] = (short)hawkEyePos.y;
			hawkeye_input[hawkeyeLevel][hawkPos + 2] = (short)hawkEyePos.z;

		}
		updateHawkEye();

		if(hiResTimer == hiResNthPoint) {
			trail[hawkPos + 3] = (short)hawkEyePos.x;
			trail[hawkPos + 4] = (short)hawkEyePos.y;
			trail[hawkPos + 5] = (short)hawkEyePos.z;

			//keep another set of data
			hawkeye_input[hawkeyeLevel][hawkPos + 3] = (short)hawkEyePos.x;
			hawkeye_input[hawkeyeLevel][hawkPos + 4] = (short)hawkEyePos.y;
			hawkeye_input[hawkeyeLevel][hawkPos + 5] = (short)hawkEyePos.z;
		}

		if(results_on == false) {
			shadowMesh.render(renderer);
			targetMesh.render(renderer);
		}
		renderer.setColor(hawkeyeCol, hawkeyeColK, 0); //Color for the wireframe
		renderer.setMatrix(camera.elements);

		// draw the trail as a wireframe
		if(results_on == false) {
			// hawkPos / 3 is the number of points before hawkPos, e.g. 12 gives 4.
			renderer.drawWireframe(trail, 0, (hawkPos) / 3);
		}
		renderer.colorIndex = hawkeyeLevel;

		// hawkPos advances only on the frame that recorded a step's first point, after drawing.
		if(hiResTimer == 0) {
			if(hawkPos > maxTrailLength) {
				hawkPos = 0;
			}
			else {
				hawkPos += 6;
			}
		}

	}

	public void paint(Graphics g)
	{
		updateFps();

		// The whole screen is filled first so drawFrame draws over it.
		g.setColor(0x73A500);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		drawFrame(g);
	}

}
