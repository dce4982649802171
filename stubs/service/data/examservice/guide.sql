-- Stand-in for the exam service's exam-guide database (slot 3): tbTestInfo, root ParentID -1.
-- Images live in the guide image zip (slot 4).
CREATE TABLE tbTestInfo(ID TEXT, SortID TEXT, Title TEXT, Info TEXT, ParentID TEXT);
INSERT INTO tbTestInfo VALUES('1','1','考试简介','<p>执业药师资格考试每年举行一次。</p>','-1'),
 ('2','2','报考指南','<p>报考指南</p>','-1'),
 ('3','1','报名条件','<p>具有药学或相关专业学历。</p>','2'),
 ('4','2','考场须知','<p>请携带准考证和身份证。</p><p><img src="g1.png"></p>','2');
