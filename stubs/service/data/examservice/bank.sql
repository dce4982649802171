-- Stand-in for the exam service's question bank: seed of the SQLite file the stand-in serves (slot 1);
-- ExamFiles cuts a trial bank from it (the first question of each type in each section).
-- Every table and column the app reads; all values TEXT. Images live in the image zip (slot 2).
CREATE TABLE tbKnowledge(ID TEXT, SortID TEXT, Title TEXT, ParentID TEXT);
INSERT INTO tbKnowledge VALUES('1','1','第一章 药理学','-1'),('2','1','第一节 药物作用','1'),('3','2','第二节 药物代谢','1'),
 ('4','2','第二章 药剂学','-1'),('5','1','第一节 剂型','4');
CREATE TABLE Main(F1 TEXT, F2 TEXT, F3 TEXT, F4 TEXT, F5 TEXT);
INSERT INTO Main VALUES('1','A1','101','','2'),('2','A1','102','','3'),('3','X','301','','2'),('4','J','601','','2'),
 ('5','A3','111','','2'),('6','C','501','','3'),('7','N','801','','3'),('8','T','701','','3'),('9','G','901','','3'),
 ('10','B','211','','3'),('11','A1','103','','5'),('12','J','602','','5'),('13','Z','411','','5'),
 ('14','A1','104','','2');
CREATE TABLE A1(F1 TEXT, F2 TEXT, FA TEXT, FB TEXT, FC TEXT, FD TEXT, FE TEXT, FF TEXT, F3 TEXT, FJX TEXT);
INSERT INTO A1 VALUES('101','下列哪项是药物的副作用？<img src="q1.png">','治疗量时出现的与治疗目的无关的作用','过量时出现的作用','停药后出现的作用','长期用药后出现的作用','','','A','副作用在治疗量时出现。'),
 ('102','首过效应主要见于哪种给药途径？','静脉注射','口服','吸入','肌内注射','','','B','口服药物先经肝脏代谢。'),
 ('103','片剂属于哪类剂型？','液体剂型','固体剂型','气体剂型','半固体剂型','','','B','片剂是固体剂型。'),
 ('104','药物的治疗指数是指','LD50/ED50','ED50/LD50','LD5/ED95','ED95/LD5','','','A','治疗指数为LD50与ED50的比值。');
CREATE TABLE X(F1 TEXT, F2 TEXT, FA TEXT, FB TEXT, FC TEXT, FD TEXT, FE TEXT, FF TEXT, F3 TEXT, FJX TEXT);
INSERT INTO X VALUES('301','下列属于药物不良反应的有','副作用','毒性反应','变态反应','治疗作用','','','ABC','治疗作用不是不良反应。');
CREATE TABLE J(F1 TEXT, F2 TEXT, FA TEXT, FB TEXT, F3 TEXT, FJX TEXT);
INSERT INTO J VALUES('601','按一级动力学消除的药物，半衰期与剂量无关。','对','错','对','一级动力学消除时半衰期恒定。'),
 ('602','胶囊剂属于液体剂型。','对','错','错','胶囊剂是固体剂型。');
CREATE TABLE C(F1 TEXT, F2 TEXT, F3 TEXT, FJX TEXT);
INSERT INTO C VALUES('501','简述药物代谢的主要器官及意义。','肝脏；代谢使药物失活并利于排泄。','肝脏是药物代谢的主要器官。');
CREATE TABLE N(F1 TEXT, F2 TEXT, F3 TEXT, FJX TEXT);
INSERT INTO N VALUES('801','生物利用度','药物被吸收进入体循环的程度和速度。','见药动学。');
CREATE TABLE T(F1 TEXT, F2 TEXT, F3 TEXT, FJX TEXT);
INSERT INTO T VALUES('701','药物代谢的主要器官是____。','肝脏','肝脏含大量药物代谢酶。');
CREATE TABLE G(F1 TEXT, F2 TEXT, F3 TEXT, FJX TEXT);
INSERT INTO G VALUES('901','药物的半衰期越长，作用消失越快。','应为：半衰期越长，作用消失越慢。','半衰期长则消除慢。');
CREATE TABLE A3(F1 TEXT, F2 TEXT, F3 TEXT, FJX TEXT);
INSERT INTO A3 VALUES('111','患者，男，45岁，口服某药后出现皮疹。<img src="q2.png">','','皮疹属于变态反应。');
CREATE TABLE A3S(F1 TEXT, F2 TEXT, F3 TEXT, F4 TEXT, F5 TEXT, FA TEXT, FB TEXT, FC TEXT, FD TEXT, FE TEXT, FF TEXT);
INSERT INTO A3S VALUES('112','111','该反应属于','1','C','副作用','毒性反应','变态反应','后遗效应','',''),
 ('113','111','首先应采取的措施是','2','A','停药','加量','换用同类药','继续观察','','');
CREATE TABLE B(F1 TEXT, FA TEXT, FB TEXT, FC TEXT, FD TEXT, FE TEXT, FF TEXT, FJX TEXT);
INSERT INTO B VALUES('211','肝脏','肾脏','肺','皮肤','','','药物代谢与排泄的主要器官。');
CREATE TABLE BS(F1 TEXT, F2 TEXT, F3 TEXT, F4 TEXT, F5 TEXT);
INSERT INTO BS VALUES('212','211','药物代谢的主要器官','1','A'),('213','211','药物排泄的主要器官','2','B');
CREATE TABLE Z(F1 TEXT, F2 TEXT, FJX TEXT);
INSERT INTO Z VALUES('411','某药厂生产片剂与胶囊剂两种剂型。','固体剂型稳定性好。');
CREATE TABLE ZS(F1 TEXT, F2 TEXT, F3 TEXT, F4 TEXT, F5 TEXT, FA TEXT, FB TEXT, FC TEXT, FD TEXT, FE TEXT, FF TEXT,
 FG TEXT, FH TEXT, FI TEXT, FJ TEXT, FK TEXT, FL TEXT, FM TEXT, FN TEXT, FO TEXT);
INSERT INTO ZS VALUES('412','411','下列属于固体剂型的有','1','AB','片剂','胶囊剂','注射剂','溶液剂','','','','','','','','','','',''),
 ('413','411','片剂常用的辅料有','2','AC','淀粉','乙醇','硬脂酸镁','氯化钠','','','','','','','','','','','');
CREATE TABLE T1(F1 TEXT, F2 TEXT, F3 TEXT, F4 TEXT);
INSERT INTO T1 VALUES('2','2024-03-01','','UPD');
