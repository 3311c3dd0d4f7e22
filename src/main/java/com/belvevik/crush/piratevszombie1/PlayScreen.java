/*
 * Runs one level of a lane-defense game on libGDX. show() builds the grid of cell rectangles, the
 * item slots, the HUD pieces and the parked pause/restart/cancel buttons. Each render() frame
 * fills the slot cooldowns, updates and draws plants, zombies and suns, pans the camera, spawns
 * zombies and frees the cells of dead plants. Taps set Constant.CHOICE from a lit slot, and a
 * later tap on a free cell spends Constant.COINS through addPlant. The checkpause flag gates most
 * updates, and the static Pirate.checkLose and Pirate.checkPass flags send the game to the lose or
 * win screen.
 */
package com.belvevik.crush.piratevszombie1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.belvevik.crush.piratevszombie.Constant;
import com.belvevik.crush.piratevszombie.Pirate;
import com.belvevik.crush.piratevszombie2.Source;
import com.belvevik.crush.piratevszombie3.BoardSun;
import com.belvevik.crush.piratevszombie3.Choice;
import com.belvevik.crush.piratevszombie3.Item;
import com.belvevik.crush.piratevszombie3.LoadingBar;
import com.belvevik.crush.piratevszombie3.Number;
import com.belvevik.crush.piratevszombie3.NumberGold;
import com.belvevik.crush.piratevszombie3.PauseBG;
import com.belvevik.crush.piratevszombie3.Plant;
import com.belvevik.crush.piratevszombie3.Sun;
import com.belvevik.crush.piratevszombie3.Zombie;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen extends BaseScreen {
	BoardSun boardSun;
	PauseBG pauseBG;
	ArrayList<Zombie> arrayZoombies;
	ArrayList<Plant> arrayPlants;
	/**
	 * Indexed [col][row] in world coordinates, built from X0, Y0, width and height.
	 */
	Rectangle arrayRectangle[][];
	/**
	 * True while a plant occupies that cell; addPlant sets it and render clears it when the plant
	 * reaches DIE.
	 */
	boolean arrayChecks[][];
	boolean arrayCheckZoombies[][];
	Item item_hoa, item_daubang, item_khoainho, item_dau1,arrayItem[];
	Choice choice;
	TextureRegion tr_BG;
	Plant plant;
	Number score;
	NumberGold numGold;
	/**
	 * time counts only unpaused seconds, and zombies spawn only once it reaches 36.
	 */
	float time=0, xcamera=0, ycamera=0;
	boolean checkcamera=false, checkdirection=false,check=false, checkrestart = false;
	/**
	 * count is the number of finished right-then-left camera sweeps; count_zombie is the exclusive
	 * upper bound for the random zombie type; n is the number of item slots.
	 */
	int count=0, count_zombie=8,n=5;
	/**
	 * Per-slot cooldown that grows from 0 up to a cap of 90.
	 */
	float arrayTimeItem[], widthbg=1485, heightbg=675;
	boolean checkbg=false;
	float xscreen=0,yscreen=0;
	Image pause,pause2,cancelmap,restartgame;
	boolean checkpause=false, checkexitmap=false;
	float speed=1000;
	/**
	 * Millisecond timestamp of the last spawn, used to space spawns by
	 * Constant.timegenrationZoombie.
	 */
	long timegenerationZoombie=0;
	float X0=280, Y0=15, width=80, height=80;
	LoadingBar loadingbar;
	boolean checkgem=false;
	boolean checksound=false,checksound_zombie_coming=false;
	/**
	 * Stays 0 until generationGem records the moment the level was passed.
	 */
	long timepass =0;
	/**
	 * Resets coins to 50, chooses the background from the parity of Pirate.LEVEL_MAP3 and fixes
	 * the grid geometry. Levels 1 to 10 set count_zombie and n, for example level 4 gives 3 zombie
	 * types and 4 slots. Any other level keeps the current values, which are 8 and 5 on a fresh
	 * screen.
	 */
	private void ConstructorLevel(int LEVEL) {
		Constant.COINS=50;
		if(Pirate.LEVEL_MAP3%2==0)
		tr_BG=Source.tr_map2;
		else
			tr_BG=Source.tr_map1;
		X0=275;
		Y0=15;
		width=75;
		height=85;
		
		if(LEVEL==1){
			count_zombie=1;
			n=2;
		}else
			if(LEVEL==2){
				count_zombie=2;
				n=3;
			}
			else
				if(LEVEL==3){
					count_zombie=2;
					n=3;
				}
				else
					if(LEVEL==4){
						count_zombie=3;
						n=4;
					}
					else
						if(LEVEL==5){
							count_zombie=3;
							n=4;
						}
						else
							if(LEVEL==6){
								count_zombie=4;
								n=5;
							}
							else
								if(LEVEL==7){
									count_zombie=4;
									n=5;
								}
								else
									if(LEVEL==8){
										count_zombie=4;
										n=5;
									}
									else
										if(LEVEL==9){
											count_zombie=4;
											n=5;
										}
										else
											if(LEVEL==10){
												count_zombie=4;
												n=5;
											}
	}
	@Override
	public void show() {
		super.show();
		// Pirate.loadItem makes Source.item() run once, no matter how many times the screen is
		// shown.
		if(!Pirate.loadItem){
			Pirate.loadItem=true;
			Source.item();
		}
		
		// Stops any sound still playing before the background loop starts again.
		checkSoundStop();
		if(!checkpause){
			Source.sound_bg.play();
			Source.sound_bg.setLooping(true);
		}
		Pirate.LEVEL_MAP=Pirate.LEVEL_MAP3;
		// n must be set here before the slot arrays are sized further down.
		ConstructorLevel(Pirate.LEVEL_MAP);
		pause = new Image(Source.tr_pause);
		pause.setX(700);
		pause.setY(5);
		stage.addActor(pause);
		pause2= new Image(Source.tr_pause2);
		// Actors parked at negative coordinates are off screen; render moves them in or out each
		// frame according to checkpause.
		pause2.setX(-1000);
		pause2.setY(-1000);
		stage.addActor(pause2);
		pauseBG= new PauseBG(Source.tr_bg_pause, 600, 320, -1000, 0);
		cancelmap = new Image(Source.tr_cancel);
		cancelmap.setX(-200);
		cancelmap.setY(-200);
		stage.addActor(cancelmap);
		restartgame = new Image(Source.tr_retry);
		restartgame.setX(-200);
		restartgame.setY(-200);
		stage.addActor(restartgame);
		// Restart: touchDown sets checkrestart, and touchUp unpauses and has the manager create a
		// new PlayScreen.
		restartgame.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
			checkrestart=true;
			return super.touchDown(event, x, y, pointer, button);
			};	
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				checkpause=false;
				Pirate.request.showPopup();
				Pirate.manager.createScreen(ManagerScreen.PlayScreen);
				super.touchUp(event, x, y, pointer, button);
			};
		});
		// Cancel unpauses on touchDown and only shows the popup on touchUp.
		cancelmap.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
			checkpause=false;
			return super.touchDown(event, x, y, pointer, button);
			};	
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				Pirate.request.showPopup();
				super.touchUp(event, x, y, pointer, button);
			};
		});

		pause.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
			checkpause=true;
			return super.touchDown(event, x, y, pointer, button);
			};	
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				Pirate.request.showPopup();
				super.touchUp(event, x, y, pointer, button);
			};
		});
		pause2.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
			return super.touchDown(event, x, y, pointer, button);
			};	
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				checkpause=false;
				super.touchUp(event, x, y, pointer, button);
			};
		});
		arrayRectangle= new Rectangle[Constant.COL][Constant.ROW];
		
		arrayChecks= new boolean[Constant.COL][Constant.ROW];
		arrayCheckZoombies= new boolean[Constant.COL][Constant.ROW];
		arrayZoombies= new ArrayList<Zombie>();
		arrayPlants= new ArrayList<Plant>();
		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				// Example: cell (2,1) has x = 275 + 75*2 = 425 and y = 15 + 85*1 = 100, and
				// measures 75 by 85.
				arrayRectangle[i][j]= new Rectangle(X0+width*i, Y0+height* j, width, height);
				arrayChecks[i][j]=false;
				arrayCheckZoombies[i][j]=false;
			}
		}

		batch = new SpriteBatch();
		// The world camera and the stage both use an 800x480 view, and the world camera starts
		// centred at (400,240).
		camera = new OrthographicCamera(800, 480);
		((OrthographicCamera) stage.getCamera()).setToOrtho(false, 800, 480);
		camera.position.set(400, 240, 0);
		xcamera= camera.position.x;
		ycamera= camera.position.y;
		camera.update();
		stage.setViewport(800, 480, true);
		arrayItem= new Item [n];
		arrayTimeItem= new float [n];
		for (int i = 0; i < n; i++) {
			// Slots stack downward from y = 380 in steps of 90, so slot 3 sits at y = 110. Each
			// slot's type equals its index, which is how Constant.CHOICE later indexes arrayItem.
			arrayItem[i]=new Item(Source.tr_item_hoadon, i, 90, 90, 145, 380-i*90);
		}
		for (int i = 0; i < n; i++) {
			arrayTimeItem[i]=0;
		}
		choice=new Choice(Source.tr_ovuong, 120, 120, -100, -100);
		boardSun = new BoardSun(Source.tr_mattroi, 100, 100, 270, 427);
		score = new Number(Source.number_1, 0.5f, 25, 25, 630, 435);
		numGold=new NumberGold(Source.number_0, 1, 100, 100, -1000, -1000);
		loadingbar = new LoadingBar(Source.number_0, 50, 50, 605, 390);
		checksound_zombie_coming=false;
		checksound=false;
		Gdx.input.setCatchBackKey(false);
		stage.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touch x is shifted by 100 before it is hit-tested against the world-space cells
				// and slot bounds.
				xscreen=100+x;
				yscreen=y;
				for (int i = 0; i < Constant.COL; i++) {
					for (int j = 0; j < Constant.ROW ; j++) {
						if(arrayRectangle[i][j].contains(xscreen, yscreen)){
							// The arguments pass row before col, which matches addPlant's
							// parameter order.
							addPlant(arrayRectangle[i][j].getX(), arrayRectangle[i][j].getY(), j, i, Constant.CHOICE);
						}
								
					}
				}
				for (int i = 0; i < n; i++) {
					// Only lit slots can be selected; the selection marker moves onto the slot.
					if(arrayItem[i].getBoundingRectangle().contains(xscreen,yscreen) && arrayItem[i].state==arrayItem[i].LIGHT){
						choice.setPosition(arrayItem[i].getX(), arrayItem[i].getY());
						Constant.CHOICE=arrayItem[i].type;
					}
				}
				for (Plant plant : arrayPlants) {
					if(!checkpause && !Pirate.checkPass)
					plant.checkTouchFlower(xscreen,yscreen);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				super.touchDragged(event, x, y, pointer);
				// Drag and release store raw coordinates without the 100 offset.
				xscreen=x;yscreen=y;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				xscreen=x;yscreen=y;
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		Gdx.input.setCatchBackKey(false);
		if(!checksound){
			checksound=true;
		}
		// On a loss the level state resets, the popup shows with a 50% chance and the lose screen
		// is created. The rest of this frame still runs.
		if(Pirate.checkLose){
			restartGame();
			Random ran = new Random();
			if(ran.nextInt(2)==0)
				Pirate.request.showPopup();
			Pirate.manager.createScreen(ManagerScreen.LoseScreen);
		
		}
		
		// Pause rearranges the layout every frame by swapping which buttons sit on screen and
		// which are parked.
		if (!checkpause) {
			pause.setX(700);
			pause.setY(5);
			
			pause2.setX(-200);
			pause2.setY(-200);
			pauseBG.check=false;
			cancelmap.setX(-200);
			cancelmap.setY(-200);
			restartgame.setX(-200);
			restartgame.setY(-200);
			numGold.setPosition(-200, -200);
			loadingbar.check=false;
		}else {
			loadingbar.check=true;
			pauseBG.check=true;
			pause2.setX(700);
			pause2.setY(5);
			pause.setX(-200);
			pause.setY(-200);
			cancelmap.setX(400);
			cancelmap.setY(200);
			restartgame.setX(270);
			restartgame.setY(200);
		}
		if (!checkpause) {
			xcamera= camera.position.x;
		}
		if(!checkpause) time += Gdx.graphics.getDeltaTime();
		camera.update();
		stage.setViewport(800, 480, true);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(tr_BG, 0, -40, widthbg * 0.8f, heightbg * 0.8f);
		for (int i = 0; i < n; i++) {
			// Cooldown rises by 8 per second, so a slot reaches 90 after about 11.25 s of unpaused
			// play. It lights only when coins also cover its cost, and only addPlant makes it dark
			// again.
			if(arrayTimeItem[i]<90){
				if(!checkpause) arrayTimeItem[i]+=8*Gdx.graphics.getDeltaTime();
			}else {
				arrayTimeItem[i]=90;
			}
			if(Constant.COINS>=arrayItem[i].coin_to_buy && arrayTimeItem[i]>=90){
				arrayItem[i].state=arrayItem[i].LIGHT;
			}
		}
		for (int i = 0; i < n; i++) {
			if(!checkpause)
			arrayItem[i].draw(batch,arrayTimeItem[i]);
		}
		if(!checkpause) choice.update();
		choice.draw(batch);
		for (Zombie z: arrayZoombies){
			z.draw(batch);
		}
		// Plants freeze while paused or after passing, but they are still drawn.
		for (Plant plant : arrayPlants) {//update plantssss 
			if (!checkpause && !Pirate.checkPass)
				plant.update(checkpause, arrayZoombies);
			plant.draw(batch);
		}
		for (Zombie z: arrayZoombies){
			if(!checkpause && !Pirate.checkPass)z.update();
			z.draw(batch);
		}
		
		{
		try {
			for (Plant plant : arrayPlants) {
			   for (Sun sun : plant.arraySun) {
				sun.draw(batch);
			   }
			}
		} catch (Exception e) {
		}
		}
		// The overlap check between plants and zombies runs even while paused.
		for (Plant plant : arrayPlants) {
			for (Zombie zombie : arrayZoombies) {
				plant.checkOverlapZoombies(zombie);
			}
		}
		boardSun.draw(batch);
		score.draw(batch, Constant.COINS);
		if(Pirate.checkPass)
			generationGem();
		loadingbar.update();
		loadingbar.draw(batch);
		pauseBG.update();
		pauseBG.draw(batch);
		numGold.draw(batch, Constant.GOLD);
		batch.end();
		stage.draw();
		
		System.out.print("xcamera="+xcamera);
		// The camera moves right 2 units per frame until xcamera reaches 784, then checkcamera
		// flips it left at 3 per frame. When it is back at 400 or less, count increments. After
		// the first sweep it moves right again, and reaching 500 sets check, which stops further
		// panning.
		if(xcamera<784){

			if(checkcamera==false && !checkpause && !check) {
				camera.position.x += 2;
			}
			
		}else{
			if(checkcamera==false){
				checkcamera=true;
			}
		}
		if(camera.position.x>400){
			if(checkcamera==true && !checkpause) {
				camera.position.x -= 3;
			}
			
		}else{
			if(!checkpause && !Pirate.checkPass && checkcamera==true) {
				count++;
				checkcamera=false;
			}
		}
		if(checkcamera==false && count==1 && camera.position.x>=500 && !checkpause && !Pirate.checkPass)
			check=true;
		for (Plant plant : arrayPlants) {
			for (Sun sun : plant.arraySun) {
				// Suns in the fly state move toward the sun board at 50 units per second.
				if (sun.state==sun.fly && !checkpause) {
				    sun.setFly(boardSun.getX(), boardSun.getY(), 50*Gdx.graphics.getDeltaTime());
				}
			}
		}
		{
			// Spawn eligibility is checked every frame, but the timestamp changes only when a
			// zombie actually spawns. The type is drawn from [0,count_zombie), and the warning
			// sound plays once per show.
			if(TimeUtils.millis()-timegenerationZoombie>=Constant.timegenrationZoombie){
				Random ran = new Random();
				if(!checkpause && time>=36) {
				    generationZooombies(ran.nextInt(count_zombie), ran.nextInt(Constant.ROW));
					if (!checksound_zombie_coming) {
						Source.sound_zombie_coming.play();
						checksound_zombie_coming=true;
					}
				}
			}
		}
	try{
		removezoombies();
	}catch (Exception e) {
	}
		checkZoombie();
		// Free the cells of dead plants
		for (Plant plant : arrayPlants) {
			// Freeing the cell lets another plant be placed there.
			if(plant.state==plant.DIE){
				int col=plant.col ,row= plant.row;
				for (int i = 0; i < Constant.COL; i++) {
					for (int j = 0; j < Constant.ROW ; j++) {
						if(arrayChecks[col][row])
							arrayChecks[col][row]=false;		
					}
				}
			}
		}
		// The timepass > 0 guard keeps the win screen from opening before generationGem has run.
		if(TimeUtils.millis()-timepass>=5000 && timepass>0){
			Pirate.checkPass=false;
			Random ran = new Random();
			if(ran.nextInt(2)==0)
				Pirate.request.showPopup();
			Pirate.manager.createScreen(ManagerScreen.WinScreen);
		}
	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * Creates the plant first so its cost can be read. It is placed only if a slot is chosen
	 * (CHOICE >= 0), coins cover the cost and the cell is free. For example, 50 coins and a cost
	 * of 25 leave 25.
	 */
	public void addPlant(float x, float y, int row, int col, int type) {
		Plant plant = new Plant(Source.tr_next, type, 40, 40, x, y, row, col);
		plant.state=plant.NORMAL;
		if(Constant.CHOICE>=0 && Constant.COINS>=plant.coin_to_buy && !arrayChecks[col][row]){
			arrayChecks[col][row]=true;
			arrayPlants.add(plant);
			choice.setPosition(-1000, -1000);
			Constant.COINS-=plant.coin_to_buy;
			// Resets that slot's cooldown so it has to refill to 90 before it lights again.
			arrayTimeItem[Constant.CHOICE]=0;
			if(arrayItem[Constant.CHOICE].state!=arrayItem[Constant.CHOICE].DARK){
				arrayItem[Constant.CHOICE].state=arrayItem[Constant.CHOICE].DARK;
				// Setting CHOICE to -100 makes later grid taps do nothing until a lit slot is
				// picked again.
				Constant.CHOICE=-100;
			}
		}

	}

	/**
	 * Gives each zombie the cell it overlaps. If it overlaps several, the last in loop order wins
	 * (highest col, then highest row). A zombie outside the grid keeps its old col and row.
	 */
	private void checkZoombie() {
		for (Zombie z : arrayZoombies) {
				for (int i = 0; i < Constant.COL; i++) {
					for (int j = 0; j < Constant.ROW ; j++) {
						if(arrayRectangle[i][j].overlaps(z.getBoundingRectangle())){
							z.col=i;
							z.row=j;
						}		
					}
				}
		}
	}

	/**
	 * Records the spawn time first, so the interval in render counts from this call.
	 */
	public void generationZooombies(int type, int row) {
		 // Get the system time
    	timegenerationZoombie = TimeUtils.millis();
		Zombie zoombie = new Zombie(Source.tr_sun, type, 1, row, 30, 30, 1000, 21,
				false);
			zoombie.state = zoombie.walk;
			arrayZoombies.add(zoombie);
			for (int i = 0; i < Constant.ROW; i++) {
				if (zoombie.row == i) {
					// Puts the zombie 10 units above the bottom of column 0 of its row; for row 2
					// that is 15 + 170 + 10 = 195.
					zoombie.setY(arrayRectangle[0][i].getY()+10);
					return;
				}
			}
	}
	/**
	 * Iterates over copies so that removing elements does not break the loop over the live lists.
	 */
	private void removezoombies() {
		for (Zombie z : new ArrayList<Zombie>(arrayZoombies)) {
			if( z.getX() < 0){
				arrayZoombies.remove(z);
			} else {
				// A zombie that still has blood, is not dying and has passed X0-20 (255 after
				// ConstructorLevel) causes a loss.
				if(z.getX()<X0-20 && z.bloodZoombie>0 && z.state != z.die){
					Pirate.checkLose=true;
				}
			}
		}
		for (Plant p : new ArrayList<Plant>(arrayPlants)) {
			if (p.getX() < 0) {
				arrayPlants.remove(p);
			}
		}
	}
	/**
	 * The checkgem flag makes the timestamp record only once per screen.
	 */
	private void generationGem() {
		if (!checkgem) {
			checkgem=true;
			timepass = TimeUtils.millis();
		}
	}
	/**
	 * Rebuilds the grid, occupancy, lists and slot cooldowns, and resets time, coins and the
	 * loading bar. Camera position, count and the level values keep their current values.
	 */
	private void restartGame() {
		time=0;
		Constant.COINS=50;
		loadingbar.time=0;
		arrayRectangle= new Rectangle[Constant.COL][Constant.ROW];
		
		arrayChecks= new boolean[Constant.COL][Constant.ROW];
		arrayCheckZoombies= new boolean[Constant.COL][Constant.ROW];
		arrayZoombies= new ArrayList<Zombie>();
		arrayPlants= new ArrayList<Plant>();
		for (int i = 0; i < Constant.COL; i++) {
			for (int j = 0; j < Constant.ROW; j++) {
				arrayRectangle[i][j]= new Rectangle(X0+width*i, Y0+height* j, width, height);
				arrayChecks[i][j]=false;
				arrayCheckZoombies[i][j]=false;
			}
		}
		
		arrayTimeItem= new float [n];
		for (int i = 0; i < n; i++) {
			arrayItem[i]=new Item(Source.tr_item_hoadon, i, 90, 90, 135, 380-i*90);
		}
		for (int i = 0; i < n; i++) {
			arrayTimeItem[i]=0;
		}
		checkSoundStop();
	}
	/**
	 * Stops each of the four sounds only if it is playing.
	 */
	public void checkSoundStop() {
		if (Source.sound_bg.isPlaying()) {
			Source.sound_bg.stop();
		}
		
		if (Source.sound_zombie_coming.isPlaying()) {
			Source.sound_zombie_coming.stop();
		}
		
		if (Source.sound_lose.isPlaying()) {
			Source.sound_lose.stop();
		}
		
		if (Source.sound_pass.isPlaying()) {
			Source.sound_pass.stop();
		}
	}
}
